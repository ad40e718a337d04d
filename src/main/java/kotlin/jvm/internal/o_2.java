package kotlin.jvm.internal;

/** FunctionReferenceImpl as the lowered bound references call it: arity and flags first. */
public abstract class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
