package app.core;

/** Base of generated lite messages: zzc holds the fields the parser did not know. */
public abstract class o82 {
    public va2 zzc = va2.f;
}
