package unnamed;

/**
 * One round over a block; the bitsliced rounds keep their block in a shared CipherState.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
