/*
 * Finds members by name, starting at the target's own class and moving up through its
 * superclasses, makes them accessible and wraps reflective failures in IllegalStateException. call
 * and make use the first declared member whose parameter types accept the given arguments.
 * Arguments are matched at run time only, so a null argument fits any non-primitive parameter.
 */
package compat;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads, writes and calls library members that are private or package-private and have no public
 * form, for the library code that R8 copied into this tree (chip/, transition/, app/layout/, the
 * library cases of DeferredAction, FragmentTask, PermissionCallback). Each call names the REAL
 * library member. Passing a Class as the target means a static member of that class.
 */
public final class Hidden {
    private Hidden() {}

    public static Class<?> type(String className) {
        try {
            // Class.forName also initialises the class; TraceCompatInit relies on this.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) {
        try {
            // The cast to T is unchecked here, so a wrong type shows up as a ClassCastException at
            // the caller's assignment.
            return (T) findField(target, name).get(target instanceof Class ? null : target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setField(Object target, String name, Object value) {
        try {
            // A value the field's type cannot hold makes Field.set throw IllegalArgumentException,
            // which is not wrapped.
            findField(target, name).set(target instanceof Class ? null : target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(Object target, String name, Object... args) {
        Class<?> start = target instanceof Class ? (Class<?>) target : target.getClass();
        // A subclass is searched before its superclasses, so an override hides the superclass
        // method. Within one class, getDeclaredMethods has no set order, so when two overloads
        // both fit the arguments, either one may be chosen.
        for (Class<?> c = start; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
                    return (T) invoke(m, target instanceof Class ? null : target, args);
                }
            }
        }
        throw new IllegalStateException("no method " + name + " in " + start.getName());
    }

    @SuppressWarnings("unchecked")
    public static <T> T make(String className, Object... args) {
        // For example, make("androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks",
        // activity) picks a one-parameter constructor whose type accepts that Activity.
        for (Constructor<?> k : type(className).getDeclaredConstructors()) {
            if (fits(k.getParameterTypes(), args)) {
                return (T) invoke(k, null, args);
            }
        }
        throw new IllegalStateException("no constructor in " + className);
    }

    private static Field findField(Object target, String name) {
        Class<?> start = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = start; c != null; c = c.getSuperclass()) {
            try {
                // The first class in the chain that declares the name wins, so a subclass field
                // shadows a superclass field of the same name.
                Field f = c.getDeclaredField(name);
                // Without setAccessible, get and set on private or package-private fields throw
                // IllegalAccessException.
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("no field " + name + " in " + start.getName());
    }

    private static Object invoke(AccessibleObject member, Object receiver, Object[] args) {
        // This is needed before invoke or newInstance can reach private or package-private
        // members.
        member.setAccessible(true);
        try {
            return member instanceof Method
                    ? ((Method) member).invoke(receiver, args)
                    : ((Constructor<?>) member).newInstance(args);
        } catch (InvocationTargetException e) {
            // An exception thrown by the target member itself is rethrown as it is when unchecked;
            // only checked causes are wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        // Example: for parameters (int, String), the arguments (5, null) fit, because box(int) is
        // Integer and null is allowed for String; the arguments (null, "x") fail because an int
        // cannot take null.
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (args[i] == null) {
                if (t.isPrimitive()) {
                    return false;
                }
            } else if (!box(t).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) {
            return t;
        }
        if (t == int.class) return Integer.class;
        if (t == boolean.class) return Boolean.class;
        if (t == long.class) return Long.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == char.class) return Character.class;
        if (t == byte.class) return Byte.class;
        if (t == short.class) return Short.class;
        // Only void.class is left at this point; no argument is an instance of Void.
        return Void.class;
    }
}
