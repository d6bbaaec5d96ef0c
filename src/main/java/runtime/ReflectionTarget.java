/*
 * Holds nothing, and ordinary code can neither create nor subclass it: the class is final and its
 * only constructor is private.
 */
package runtime;

/**
 * Reached only by reflection, under a method name the code keeps hidden; the name is not
 * guessed here, so the class stays bare.
 */
public final class ReflectionTarget {

    private ReflectionTarget() {
    }
}
