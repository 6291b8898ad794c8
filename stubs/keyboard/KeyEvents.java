// Stand-in for the engine keyboard's key pair (physical and logical key codes).
package keyboard;

public final class KeyEvents {
    public static final class KeyPair {
        public final long physicalKey;
        public final long logicalKey;

        public KeyPair(long physicalKey, long logicalKey) {
            this.physicalKey = physicalKey;
            this.logicalKey = logicalKey;
        }
    }
}
