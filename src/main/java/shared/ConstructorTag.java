package shared;

/** Marks a constructor overload; carries nothing. */
public final class ConstructorTag {
}
