/*
 * Reflection helpers that test whether a class, its superclasses, or any interface they implement,
 * directly or through interface inheritance, has a name equal to or starting with a given string.
 * A further helper creates an object from a class name. The methods keep no state, and a shared
 * instance is exposed as a static field.
 */
package util.reflect;

import java.io.Serializable;

public class ClassHierarchyUtil
        implements Serializable {

    public final static ClassHierarchyUtil instance = new ClassHierarchyUtil();


    /**
     * The first loop tests only superclasses, not the class itself, while the second searches the
     * interfaces of the class and each superclass. Example: with prefix java.util., ArrayList
     * matches through its superclass java.util.AbstractList.
     */
    public final boolean hasSuperclassStartingWith(Class<?> clazz, String name) {
        Class<?> superclass = clazz.getSuperclass();
        while (superclass != null) {
            if (superclass.getName().startsWith(name))
                return true;
            superclass = superclass.getSuperclass();
        }

        while (clazz != null) {
            if (hasInterfaceStartingWith(clazz, name))
                return true;
            clazz = clazz.getSuperclass();
        }

        return false;
    } // hasSuperclassStartingWith()


    /**
     * Direct interfaces are checked first, then each one's super-interfaces depth-first;
     * superclasses are not examined here. The recursion ends because interface inheritance cannot
     * form a cycle.
     */
    public final boolean hasInterfaceStartingWith(Class<?> clazz, String name) {
        Class<?>[] interfaces = clazz.getInterfaces();
        int i;
        for (i = 0; i < interfaces.length; i++) {
            if (interfaces[i].getName().startsWith(name))
                return true;
        }

        for (i = 0; i < interfaces.length; i++) {
            if (hasInterfaceStartingWith(interfaces[i], name))
                return true;
        }

        return false;
    } // hasInterfaceStartingWith()


    /**
     * Unlike the prefix version, the class itself is compared too, by exact getName form, where
     * nested classes carry a $ separator.
     */
    public final boolean hasSuperclassNamed(Class<?> clazz, String name) {
        while (clazz != null) {
            if (clazz.getName().equals(name))
                return true;
            if (hasInterfaceNamed(clazz, name))
                return true;
            clazz = clazz.getSuperclass();
        }

        return false;
    } // hasSuperclassNamed()


    public final boolean hasInterfaceNamed(Class<?> clazz, String name) {
        Class<?>[] interfaces = clazz.getInterfaces();
        int i;
        for (i = 0; i < interfaces.length; i++) {
            if (interfaces[i].getName().equals(name))
                return true;
        }

        for (i = 0; i < interfaces.length; i++) {
            if (hasInterfaceNamed(interfaces[i], name))
                return true;
        }

        return false;
    } // hasInterfaceNamed()


    /**
     * Uses the no-argument constructor through Class.newInstance. Any Exception, including a
     * missing class, an inaccessible constructor or a throwing constructor, or any LinkageError
     * yields null, so the caller cannot tell which failure happened.
     */
    public final Object newInstanceOf(String className) {
        try {
            return (Class.forName(className).newInstance());
        }
        catch (LinkageError ignored) {
        }
        catch (Exception ignored) {
        }
        return (null);
    } // newInstanceOf()


} // class ClassHierarchyUtil
