package app.di;

/**
 * Hilt's injector for MyApplication (MyApplication_GeneratedInjector). Its inject method was
 * inlined into BaseApplication.onCreate, which casts the singleton component to this.
 */
public interface ApplicationInjector {
}
