package inject;

/**
 * Shim: javax.inject.Provider under the name DependencyProvider takes (the package name
 * provider it hands to SqlEventStore).
 */
@SuppressWarnings("rawtypes")
public interface InstanceProvider extends javax.inject.Provider {
}
