/*
 * Pins down ClassHierarchyUtil's lookups on nested types where Child extends Base, Base implements
 * Marker, and Marker extends EventListener. The prefix search skips the class itself, while the
 * exact-name search includes it. Both walk superclasses and the interfaces they inherit. The
 * interface checks see only interfaces the class itself declares and what those extend, never a
 * superclass's. newInstanceOf must give null for an unknown class and for one without a
 * no-argument constructor.
 */
package util.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.EventListener;

public class ClassHierarchyUtilTest {
    interface Marker extends EventListener {
    }

    static class Base implements Marker {
    }

    static class Child extends Base {
    }

    private final ClassHierarchyUtil util = ClassHierarchyUtil.instance;

    @Test
    public void prefixMatchesSuperclassesAndInheritedInterfacesButNotTheClassItself() {
        assertTrue(util.hasSuperclassStartingWith(ArrayList.class, "java.util.Abstract"));
        assertTrue(util.hasSuperclassStartingWith(Child.class, "java.util.EventL"));
        assertFalse(util.hasSuperclassStartingWith(Child.class, Child.class.getName()));
        // Object has no superclass or interfaces, and the class itself is excluded, so even java.
        // finds no match.
        assertFalse(util.hasSuperclassStartingWith(Object.class, "java."));
        assertTrue(util.hasInterfaceStartingWith(Base.class, "java.util.Event"));
        assertFalse(util.hasInterfaceStartingWith(Child.class, "java.util.Event"));
    }

    @Test
    public void nameMatchesTheClassItsSuperclassesAndInheritedInterfaces() {
        assertTrue(util.hasSuperclassNamed(Child.class, Child.class.getName()));
        assertTrue(util.hasSuperclassNamed(Child.class, Base.class.getName()));
        assertTrue(util.hasSuperclassNamed(Child.class, "java.util.EventListener"));
        assertFalse(util.hasSuperclassNamed(Child.class, "java.util.Event"));
        assertTrue(util.hasInterfaceNamed(Base.class, "java.util.EventListener"));
        assertFalse(util.hasInterfaceNamed(Child.class, Marker.class.getName()));
    }

    @Test
    public void newInstanceOfGivesNullWhereNoInstanceCanBeMade() {
        assertEquals(new ArrayList<>(), util.newInstanceOf("java.util.ArrayList"));
        assertNull(util.newInstanceOf("no.such.Type"));
        // Integer has no no-argument constructor, so no instance can be made.
        assertNull(util.newInstanceOf("java.lang.Integer"));
    }
}
