/*
 * Evaluates one fixed, branch-free boolean network over the numbered wire fields of a shared
 * CipherState. It combines them with AND, OR, XOR and AND-NOT and writes each result back into
 * those same fields. StatePermutation keeps only a reference to that state, so every transform
 * call starts from whatever earlier calls, or any other holder of the same CipherState, left
 * there. Many wires act both as accumulators that receive a computed value by XOR and as scratch
 * slots reassigned several times, so the order of the statements is the algorithm itself. Because
 * every operator is bitwise, each bit position of the wire words is an independent copy of the
 * circuit.
 */
package unnamed;

/**
 * Carries no data besides the state reference, so two instances built on the same CipherState act
 * on the same wires and their calls affect each other.
 */
final class StatePermutation implements BlockTransform {
    /**
     * The constructor stores the caller's object as given, so every change transform makes
     * lands in that object. Nothing here reassigns the field after construction.
     */
    private CipherState state;

    /**
     * No null check: a null state is accepted here and only fails, with a NullPointerException, at
     * the first field access inside transform.
     */
    StatePermutation(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean circuit over the shared state words; the byte arrays are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Every step is a read-modify-write on shared fields and no lock is taken, so callers that
        // share one CipherState across threads must order their calls themselves. Each bit lane
        // follows the same sequence of operations on its own, with no carries or shifts between
        // positions.
        state.wire67 &= ~state.wire34;
        state.wire67 ^= state.wire139;
        state.wire67 |= state.wire105;
        state.wire67 ^= state.wire69;
        state.wire64 ^= state.wire67;
        // XOR folding: a bit of wire45 flips exactly where the new wire64 bit is 1. For example,
        // wire45 = 0b1010 with wire64 = 0b0110 gives 0b1100.
        state.wire45 ^= state.wire64;
        state.wire114 |= state.wire2;
        state.wire114 ^= state.wire94;
        state.wire114 |= state.wire34;
        state.wire114 ^= state.wire152;
        state.wire96 ^= state.wire114;
        // wire96 is first XORed with the new wire114 and then masked by wire10, so its bits
        // survive only in lanes where wire10 is 1 before wire141 is mixed in and the result is
        // folded into wire43.
        state.wire96 &= state.wire10;
        state.wire96 ^= state.wire141;
        state.wire43 ^= state.wire96;
        // The incoming wire78 and wire116 are consumed by these two XORs into wire30 before both
        // fields are reused as scratch. Moving either reassignment above the XORs would feed wrong
        // data into wire30.
        state.wire78 ^= state.wire116;
        state.wire30 ^= state.wire78;
        state.wire78 = state.wire30 & state.wire0;
        state.wire116 = state.wire62 & ~state.wire78;
        state.wire96 = state.wire62 & state.wire78;
        // wire96 and wire141 get the same product here. wire141 is narrowed at once to wire54 &
        // ~(wire62 & wire78), while wire96 keeps the product for a later XOR with wire18.
        state.wire141 = state.wire62 & state.wire78;
        state.wire141 = state.wire54 & ~state.wire141;
        state.wire114 = state.wire54 & state.wire78;
        state.wire152 = state.wire0 & ~state.wire78;
        // Three readers take wire62 & ~wire152 while wire152 still holds wire0 & ~wire78. The
        // self-referencing reassignment of wire152 further down must stay after them, or they
        // would read its new value.
        state.wire94 = state.wire62 & ~state.wire152;
        state.wire64 = state.wire62 & ~state.wire152;
        state.wire64 ^= state.wire30;
        state.wire67 = state.wire62 & ~state.wire152;
        state.wire67 ^= state.wire78;
        state.wire67 |= state.wire54;
        // Uses the wire152 set a few steps above, not the incoming one, so wire152 becomes wire62
        // & ~(wire0 & ~wire78).
        state.wire152 = state.wire62 & ~state.wire152;
        state.wire69 = state.wire30 | state.wire160;
        state.wire69 ^= state.wire163;
        state.wire69 ^= state.wire38;
        // wire139 is rebuilt from wire108, wire38, wire163, wire6 and the wire69 just computed.
        // wire69 may only be reassigned after this chain has consumed it.
        state.wire139 = state.wire108 & ~state.wire30;
        state.wire139 &= state.wire38;
        state.wire139 ^= state.wire163;
        state.wire139 &= ~state.wire6;
        state.wire139 ^= state.wire69;
        state.wire69 = state.wire160 & ~state.wire30;
        state.wire69 ^= state.wire59;
        state.wire69 &= state.wire38;
        // wire97 briefly holds wire30 | wire0. wire87, wire111, wire162 and wire116 all read it
        // before it is replaced by wire116 ^ wire54, so that replacement must come after the XOR
        // into wire116.
        state.wire97 = state.wire30 | state.wire0;
        state.wire87 = state.wire62 & ~state.wire97;
        // (a & ~b) ^ b equals a | b per bit; for example a=1, b=0 gives 1, and a=0, b=1 gives 0 ^
        // 1 = 1. So wire87 ends as wire54 & ~(wire62 | wire30 | wire0).
        state.wire87 ^= state.wire97;
        state.wire87 = state.wire54 & ~state.wire87;
        state.wire111 = state.wire62 & state.wire97;
        state.wire111 ^= state.wire30;
        state.wire114 ^= state.wire111;
        state.wire114 |= state.wire38;
        state.wire111 &= state.wire54;
        state.wire162 = state.wire97 | state.wire54;
        state.wire116 ^= state.wire97;
        state.wire97 = state.wire116 ^ state.wire54;
        // wire18 starts as scratch wire30 & ~wire0 and feeds wire152, wire130, wire96 and wire116
        // before it is masked by wire62 and XORed with wire30 ^ wire0.
        state.wire18 = state.wire30 & ~state.wire0;
        state.wire152 ^= state.wire18;
        state.wire152 &= ~state.wire54;
        state.wire152 ^= state.wire153;
        state.wire130 = state.wire18 ^ state.wire62;
        state.wire111 ^= state.wire130;
        state.wire130 = state.wire18 & ~state.wire54;
        state.wire130 ^= state.wire116;
        state.wire130 |= state.wire38;
        state.wire96 ^= state.wire18;
        state.wire116 = state.wire62 & state.wire18;
        state.wire116 ^= state.wire78;
        state.wire116 = state.wire54 & ~state.wire116;
        state.wire116 ^= state.wire96;
        state.wire116 &= ~state.wire38;
        state.wire116 ^= state.wire97;
        state.wire18 &= state.wire62;
        // wire97 is reused yet again, now as wire30 ^ wire0. The two products that follow, wire96
        // and wire99, depend on it and so must not move above this line.
        state.wire97 = state.wire30 ^ state.wire0;
        state.wire18 ^= state.wire97;
        state.wire67 ^= state.wire18;
        state.wire67 &= ~state.wire38;
        state.wire96 = state.wire62 & state.wire97;
        state.wire96 ^= state.wire78;
        state.wire99 = state.wire62 & ~state.wire97;
        state.wire99 ^= state.wire78;
        state.wire78 = state.wire60 & ~state.wire30;
        // a ^ (a & ~b) equals a & b: with wire60=1, wire30=1 the steps give 0 ^ 1 = 1, and with
        // wire30=0 they give 1 ^ 1 = 0. So wire78 holds wire60 & wire30 here.
        state.wire78 ^= state.wire60;
        state.wire78 &= state.wire38;
        // XOR with wire30, mask with ~wire6, XOR with wire30 again acts as a per-bit selector.
        // Where wire6 is 0 the two XORs cancel and the previous value stays; where wire6 is 1 the
        // mask zeroes it and the final XOR leaves wire30.
        state.wire78 ^= state.wire30;
        state.wire78 &= ~state.wire6;
        state.wire78 ^= state.wire30;
        state.wire78 = state.wire14 & ~state.wire78;
        // wire147 = wire0 & ~wire30 is kept for several later expressions and is not overwritten
        // again before the XOR into wire94 reads it.
        state.wire147 = state.wire0 & ~state.wire30;
        state.wire144 = state.wire62 & state.wire147;
        state.wire66 = state.wire54 & ~state.wire144;
        state.wire66 ^= state.wire64;
        state.wire66 |= state.wire38;
        state.wire66 ^= state.wire111;
        state.wire144 &= state.wire54;
        state.wire144 ^= state.wire99;
        state.wire99 = state.wire62 & state.wire147;
        state.wire99 ^= state.wire97;
        state.wire141 ^= state.wire99;
        state.wire141 |= state.wire38;
        // (x & y) ^ y equals y & ~x per bit; for example x=1, y=1 gives 0 and x=0, y=1 gives 1. So
        // wire99 becomes wire147 & ~wire62 before being masked by wire54.
        state.wire99 = state.wire62 & state.wire147;
        state.wire99 ^= state.wire147;
        state.wire99 &= state.wire54;
        state.wire99 ^= state.wire18;
        state.wire130 ^= state.wire99;
        state.wire130 &= state.wire46;
        state.wire130 ^= state.wire66;
        // The partial wire130 is folded into wire121 first. The next three statements then use the
        // updated wire121, and wire130 is free to be overwritten with wire121 | wire157.
        state.wire121 ^= state.wire130;
        state.wire161 |= state.wire121;
        state.wire76 &= ~state.wire121;
        state.wire130 = state.wire121 | state.wire157;
        state.wire66 = state.wire54 & state.wire147;
        state.wire66 ^= state.wire153;
        state.wire66 &= ~state.wire38;
        state.wire66 ^= state.wire144;
        state.wire66 = state.wire46 & ~state.wire66;
        state.wire66 ^= state.wire116;
        state.wire9 ^= state.wire66;
        // After the XOR into wire9, wire66 is reused twice as a split of wire9: first wire9 &
        // wire134, then wire9 & ~wire134. wire116 and wire144 take the same first value here and
        // only diverge through later XORs.
        state.wire66 = state.wire9 & state.wire134;
        state.wire116 = state.wire66 & ~state.wire115;
        state.wire144 = state.wire66 & ~state.wire115;
        state.wire137 ^= state.wire66;
        state.wire66 = state.wire9 & ~state.wire134;
        state.wire153 = state.wire66 & ~state.wire115;
        // a ^ (a & ~b) again reduces to a & b, so wire153 is wire66 & wire115, which is wire9 &
        // ~wire134 & wire115.
        state.wire153 ^= state.wire66;
        state.wire99 = state.wire66 ^ state.wire115;
        state.wire18 = state.wire89 & ~state.wire99;
        state.wire97 = state.wire89 & state.wire99;
        state.wire97 ^= state.wire137;
        state.wire66 &= state.wire89;
        state.wire66 ^= state.wire153;
        state.wire153 = state.wire134 ^ state.wire9;
        state.wire137 = state.wire153 & ~state.wire89;
        state.wire151 ^= state.wire153;
        state.wire111 = state.wire89 & state.wire151;
        state.wire64 = state.wire89 & ~state.wire151;
        state.wire64 ^= state.wire9;
        state.wire74 = state.wire134 | state.wire9;
        // (wire134 | wire9) & ~wire9 equals wire134 & ~wire9: a lane with wire134=1, wire9=0 gives
        // 1, and any lane with wire9=1 gives 0.
        state.wire124 = state.wire74 & ~state.wire9;
        state.wire143 = state.wire89 | state.wire124;
        state.wire143 ^= state.wire99;
        state.wire164 ^= state.wire124;
        state.wire124 = state.wire164 & state.wire89;
        state.wire124 ^= state.wire9;
        state.wire164 &= state.wire89;
        state.wire116 ^= state.wire74;
        state.wire164 ^= state.wire116;
        state.wire86 ^= state.wire74;
        state.wire86 &= ~state.wire89;
        state.wire116 = state.wire9 & ~state.wire115;
        state.wire116 ^= state.wire134;
        state.wire116 &= ~state.wire89;
        state.wire116 ^= state.wire151;
        // wire151's incoming value was consumed by the XOR into wire151 and the wire111/wire64
        // products above. It is now scratch, wire134 & ~wire9, until it is folded into wire158.
        state.wire151 = state.wire134 & ~state.wire9;
        state.wire144 ^= state.wire151;
        state.wire18 ^= state.wire144;
        state.wire144 = state.wire151 & ~state.wire115;
        state.wire144 ^= state.wire74;
        state.wire111 ^= state.wire144;
        state.wire137 ^= state.wire144;
        state.wire151 &= ~state.wire115;
        state.wire151 ^= state.wire9;
        state.wire158 ^= state.wire151;
        // Final wire151 for this block is ((wire9 ^ wire115) | wire89) ^ wire153, read later when
        // wire64 is built.
        state.wire151 = state.wire9 ^ state.wire115;
        state.wire151 |= state.wire89;
        state.wire151 ^= state.wire153;
        state.wire94 ^= state.wire147;
        state.wire94 &= state.wire54;
        state.wire94 ^= state.wire96;
        state.wire67 ^= state.wire94;
        // wire94 is rebuilt from wire126, wire30, wire38 and wire6. The incoming wire126 is read
        // here before it is replaced by wire60 & ~wire30.
        state.wire94 = state.wire126 ^ state.wire30;
        state.wire94 &= ~state.wire38;
        state.wire94 ^= state.wire126;
        state.wire94 |= state.wire6;
        state.wire126 = state.wire60 & ~state.wire30;
        state.wire65 ^= state.wire126;
        state.wire65 |= state.wire6;
        state.wire96 = state.wire126 & state.wire38;
        state.wire96 ^= state.wire163;
        state.wire96 |= state.wire6;
        state.wire96 ^= state.wire126;
        state.wire96 &= state.wire14;
        state.wire96 ^= state.wire139;
        // The XOR with wire33 finishes wire96. The long block that follows reads it repeatedly as
        // a mask, so every product there depends on this value.
        state.wire96 ^= state.wire33;
        state.wire164 &= ~state.wire96;
        state.wire164 ^= state.wire137;
        // wire137 is reused: first wire96 & ~wire41 for wire139 and wire13, then reassigned to
        // wire41 | wire96 for the rest of the block.
        state.wire137 = state.wire96 & ~state.wire41;
        state.wire139 = state.wire57 & state.wire137;
        state.wire137 ^= state.wire57;
        state.wire13 ^= state.wire137;
        state.wire158 |= state.wire96;
        state.wire137 = state.wire41 | state.wire96;
        state.wire126 = state.wire57 & ~state.wire137;
        state.wire126 ^= state.wire96;
        state.wire126 &= state.wire3;
        state.wire163 = state.wire57 & state.wire137;
        state.wire147 = state.wire57 & ~state.wire137;
        state.wire153 = state.wire3 & ~state.wire147;
        // The incoming wire128 is consumed by this XOR before the next statement overwrites it.
        // Swapping the two would XOR wire153 with the new wire41 & ~wire96 instead.
        state.wire153 ^= state.wire128;
        // (wire41 | wire96) & ~wire96 reduces to wire41 & ~wire96; for example wire41=1, wire96=0
        // gives 1.
        state.wire128 = state.wire137 & ~state.wire96;
        state.wire144 = state.wire137 ^ state.wire57;
        state.wire74 = state.wire3 | state.wire144;
        // The incoming wire131 is updated and folded into wire126 before wire131 is reassigned to
        // wire96 & wire41.
        state.wire131 ^= state.wire137;
        state.wire126 ^= state.wire131;
        state.wire131 = state.wire96 & state.wire41;
        state.wire99 = state.wire3 | state.wire131;
        // wire100 is the three-way XOR wire131 ^ wire57 ^ wire3, so each lane is 1 when an odd
        // number of those three bits are set.
        state.wire100 = state.wire131 ^ state.wire57;
        state.wire100 ^= state.wire3;
        state.wire138 = state.wire96 & ~state.wire131;
        state.wire139 ^= state.wire138;
        // wire138 is folded into wire72 and wire150 before being replaced by wire3 & ~wire150,
        // which already reads the updated wire150.
        state.wire72 ^= state.wire138;
        state.wire72 |= state.wire3;
        state.wire72 ^= state.wire57;
        state.wire150 ^= state.wire138;
        state.wire138 = state.wire3 & ~state.wire150;
        // wire106 starts as wire41 ^ wire96 and is reused: wire163, wire155 and wire150 read it
        // before it is rewritten as wire57 & ~wire106.
        state.wire106 = state.wire41 ^ state.wire96;
        state.wire163 ^= state.wire106;
        state.wire163 |= state.wire3;
        state.wire155 = state.wire57 & state.wire106;
        state.wire155 ^= state.wire131;
        state.wire155 &= ~state.wire3;
        state.wire155 ^= state.wire150;
        state.wire150 = state.wire57 & state.wire106;
        state.wire150 ^= state.wire128;
        state.wire150 = state.wire3 & ~state.wire150;
        state.wire106 = state.wire57 & ~state.wire106;
        state.wire106 ^= state.wire137;
        state.wire106 |= state.wire3;
        state.wire106 ^= state.wire147;
        // wire79 is updated once and the same value is XORed into both wire163 and wire127.
        state.wire79 ^= state.wire96;
        state.wire163 ^= state.wire79;
        state.wire127 ^= state.wire79;
        state.wire124 |= state.wire96;
        state.wire124 ^= state.wire66;
        state.wire66 = state.wire3 & ~state.wire96;
        state.wire66 ^= state.wire139;
        state.wire18 &= ~state.wire96;
        state.wire18 ^= state.wire97;
        state.wire64 &= ~state.wire96;
        state.wire64 ^= state.wire151;
        // (wire57 & ~wire96) ^ wire96 equals wire57 | wire96 by the rule (a & ~b) ^ b = a | b.
        state.wire151 = state.wire57 & ~state.wire96;
        state.wire151 ^= state.wire96;
        state.wire150 ^= state.wire151;
        state.wire151 |= state.wire3;
        state.wire111 &= ~state.wire96;
        state.wire111 ^= state.wire116;
        state.wire86 |= state.wire96;
        state.wire86 ^= state.wire143;
        // The incoming wire75 is read here. The same field is later narrowed in place by &=
        // ~wire30, so that narrowing has to follow this read.
        state.wire143 = state.wire75 & ~state.wire30;
        state.wire143 ^= state.wire59;
        state.wire59 = state.wire143 & state.wire38;
        state.wire71 ^= state.wire143;
        state.wire143 = state.wire108 & ~state.wire30;
        state.wire143 ^= state.wire160;
        state.wire59 ^= state.wire143;
        state.wire59 |= state.wire6;
        state.wire75 &= ~state.wire30;
        state.wire75 ^= state.wire108;
        state.wire75 &= state.wire38;
        // wire160 was read as an input earlier in this call. It is reassigned here to wire30 ^
        // wire62 only after those reads.
        state.wire160 = state.wire30 ^ state.wire62;
        state.wire162 ^= state.wire160;
        state.wire141 ^= state.wire162;
        state.wire87 ^= state.wire160;
        state.wire114 ^= state.wire87;
        state.wire114 = state.wire46 & ~state.wire114;
        state.wire114 ^= state.wire67;
        state.wire11 ^= state.wire114;
        // wire114 is rebuilt from wire30 | wire60 and the incoming wire92, then XORed into both
        // wire69 and wire75.
        state.wire114 = state.wire30 | state.wire60;
        state.wire114 ^= state.wire92;
        state.wire69 ^= state.wire114;
        state.wire75 ^= state.wire114;
        state.wire59 ^= state.wire75;
        state.wire75 = state.wire30 | state.wire60;
        state.wire75 ^= state.wire22;
        state.wire75 &= ~state.wire38;
        state.wire75 |= state.wire6;
        state.wire75 ^= state.wire69;
        // The AND-NOT with wire14 keeps wire75 bits only where wire14 is 0.
        state.wire75 = state.wire14 & ~state.wire75;
        state.wire69 = state.wire30 | state.wire108;
        state.wire69 &= state.wire38;
        state.wire69 ^= state.wire143;
        state.wire94 ^= state.wire69;
        state.wire78 ^= state.wire94;
        // wire29 is updated here, and much of the next block uses it as a mask. wire78 is then
        // reset to wire45 ^ wire29 using the new wire29.
        state.wire29 ^= state.wire78;
        state.wire78 = state.wire45 ^ state.wire29;
        state.wire95 |= state.wire29;
        state.wire95 ^= state.wire73;
        // wire73 must read wire95 before the next statement replaces wire95 with wire121 &
        // ~wire95. Together they split the old wire95 into the lanes where wire121 is 0 and the
        // complement lanes where wire121 is 1.
        state.wire73 = state.wire95 & ~state.wire121;
        state.wire95 = state.wire121 & ~state.wire95;
        state.wire113 &= ~state.wire29;
        state.wire113 ^= state.wire110;
        state.wire73 ^= state.wire113;
        state.wire34 ^= state.wire73;
        state.wire95 ^= state.wire113;
        state.wire149 ^= state.wire95;
        // The same split is applied to wire145: wire85 takes its lanes outside wire121, then
        // wire145 becomes wire121 & ~wire145.
        state.wire145 &= ~state.wire29;
        state.wire145 ^= state.wire85;
        state.wire85 = state.wire145 & ~state.wire121;
        state.wire145 = state.wire121 & ~state.wire145;
        state.wire95 = state.wire45 & ~state.wire29;
        state.wire113 = state.wire95 & ~state.wire37;
        state.wire73 = state.wire95 & ~state.wire37;
        state.wire110 = state.wire45 & state.wire29;
        state.wire94 = state.wire29 & ~state.wire110;
        state.wire69 = state.wire37 | state.wire94;
        // (wire29 | wire45) & ~wire29 equals wire45 & ~wire29, so wire143 is 1 only in lanes where
        // wire45 is set and wire29 is clear.
        state.wire143 = state.wire29 | state.wire45;
        state.wire143 &= ~state.wire29;
        state.wire107 |= state.wire29;
        state.wire107 ^= state.wire120;
        state.wire85 ^= state.wire107;
        state.wire62 ^= state.wire85;
        state.wire145 ^= state.wire107;
        state.wire52 ^= state.wire145;
        state.wire145 = state.wire29 & ~state.wire45;
        state.wire122 ^= state.wire30;
        state.wire68 ^= state.wire122;
        state.wire68 &= ~state.wire38;
        state.wire68 ^= state.wire152;
        state.wire68 &= state.wire46;
        state.wire68 ^= state.wire141;
        // wire61 is updated here and serves as the main mask, together with wire15, wire31, wire23
        // and wire7, for the block that follows.
        state.wire61 ^= state.wire68;
        state.wire68 = state.wire31 | state.wire61;
        state.wire141 = state.wire15 & ~state.wire61;
        state.wire152 = state.wire15 & ~state.wire61;
        state.wire122 = state.wire15 & state.wire61;
        state.wire122 = state.wire31 & ~state.wire122;
        state.wire133 ^= state.wire61;
        state.wire107 = state.wire61 & ~state.wire23;
        state.wire85 = state.wire15 & state.wire107;
        // wire61 & ~(wire61 & ~wire23) equals wire61 & wire23. For example wire61=1, wire23=1
        // gives 1 & ~0 = 1, so wire120 and the later wire67 hold the same value.
        state.wire120 = state.wire61 & ~state.wire107;
        state.wire114 = state.wire31 & ~state.wire120;
        // (wire15 & ~wire107) ^ wire107 equals wire15 | wire107.
        state.wire92 = state.wire15 & ~state.wire107;
        state.wire92 ^= state.wire107;
        state.wire67 = state.wire61 & state.wire23;
        state.wire87 = state.wire67 ^ state.wire15;
        state.wire68 ^= state.wire87;
        state.wire87 &= state.wire31;
        state.wire160 = state.wire15 & state.wire61;
        state.wire162 = state.wire15 & ~state.wire61;
        state.wire162 &= state.wire31;
        // The incoming wire140 is consumed here, before wire140 is reassigned to (wire15 &
        // ~wire61) ^ wire107.
        state.wire162 ^= state.wire140;
        state.wire162 = state.wire7 & ~state.wire162;
        state.wire140 = state.wire15 & ~state.wire61;
        state.wire140 ^= state.wire107;
        state.wire107 = state.wire15 & state.wire61;
        state.wire107 ^= state.wire67;
        state.wire116 = state.wire107 & state.wire31;
        // (a & ~b) ^ a equals a & b, so wire97 becomes wire107 & wire31, the same value wire116
        // holds one statement earlier, before both are changed by different later steps.
        state.wire97 = state.wire107 & ~state.wire31;
        state.wire97 ^= state.wire107;
        state.wire97 &= state.wire7;
        state.wire97 |= state.wire39;
        state.wire107 = state.wire15 & state.wire61;
        state.wire139 = state.wire15 & ~state.wire61;
        state.wire139 ^= state.wire67;
        state.wire139 &= state.wire31;
        state.wire139 ^= state.wire133;
        state.wire139 &= state.wire7;
        // The incoming wire133 was already folded into wire139. From here wire133 holds wire23 ^
        // wire61 and then wire23 & ~wire61.
        state.wire133 = state.wire23 ^ state.wire61;
        state.wire107 ^= state.wire133;
        state.wire107 &= ~state.wire31;
        state.wire107 ^= state.wire140;
        state.wire67 = state.wire15 & ~state.wire133;
        state.wire67 &= state.wire31;
        state.wire141 ^= state.wire133;
        state.wire116 ^= state.wire141;
        state.wire116 &= state.wire7;
        state.wire116 ^= state.wire68;
        state.wire87 ^= state.wire133;
        state.wire136 ^= state.wire87;
        state.wire87 = state.wire61 & ~state.wire110;
        state.wire133 = state.wire23 & ~state.wire61;
        state.wire68 = state.wire31 & ~state.wire133;
        state.wire68 ^= state.wire140;
        state.wire68 &= state.wire7;
        state.wire152 ^= state.wire133;
        state.wire140 = state.wire31 & ~state.wire152;
        state.wire140 ^= state.wire120;
        state.wire68 ^= state.wire140;
        state.wire68 &= ~state.wire39;
        state.wire68 ^= state.wire116;
        state.wire50 ^= state.wire68;
        state.wire152 = state.wire31 & ~state.wire152;
        state.wire152 ^= state.wire92;
        state.wire162 ^= state.wire152;
        // (wire23 & ~wire61) | wire61 equals wire23 | wire61.
        state.wire152 = state.wire133 | state.wire61;
        state.wire160 ^= state.wire152;
        state.wire122 ^= state.wire160;
        state.wire122 &= state.wire7;
        state.wire122 ^= state.wire114;
        state.wire122 |= state.wire39;
        state.wire122 ^= state.wire136;
        state.wire122 ^= state.wire28;
        state.wire85 ^= state.wire152;
        state.wire67 ^= state.wire85;
        state.wire139 ^= state.wire67;
        state.wire139 &= ~state.wire39;
        state.wire139 ^= state.wire162;
        state.wire54 ^= state.wire139;
        // (wire15 & wire133) ^ wire133 reduces to wire133 & ~wire15, which is then cleared
        // wherever wire7 is 1.
        state.wire139 = state.wire15 & state.wire133;
        state.wire139 ^= state.wire133;
        state.wire139 = state.wire7 & ~state.wire139;
        state.wire139 ^= state.wire107;
        state.wire97 ^= state.wire139;
        state.wire32 ^= state.wire97;
        state.wire108 &= ~state.wire30;
        state.wire108 ^= state.wire60;
        state.wire108 &= state.wire38;
        state.wire108 |= state.wire6;
        state.wire108 ^= state.wire71;
        state.wire75 ^= state.wire108;
        state.wire55 ^= state.wire75;
        // wire55 changed just above. wire48 drops its wire55 lanes, and wire91 is rebuilt from its
        // incoming value as wire55 & ~wire91.
        state.wire48 &= ~state.wire55;
        state.wire91 = state.wire55 & ~state.wire91;
        state.wire75 = state.wire30 | state.wire60;
        state.wire75 = state.wire38 & ~state.wire75;
        state.wire65 ^= state.wire75;
        state.wire65 &= state.wire14;
        state.wire65 ^= state.wire59;
        state.wire51 ^= state.wire65;
        state.wire142 ^= state.wire51;
        // wire51, updated just above, is the main mask with wire5, wire27 and wire121 for the
        // following block.
        state.wire65 = state.wire5 | state.wire51;
        state.wire59 = state.wire27 | state.wire65;
        state.wire59 |= state.wire121;
        state.wire65 |= state.wire27;
        state.wire75 = state.wire51 & ~state.wire5;
        state.wire108 = state.wire75 & ~state.wire27;
        state.wire71 = state.wire75 & ~state.wire121;
        state.wire97 = state.wire75 ^ state.wire27;
        state.wire97 ^= state.wire121;
        // wire51 & ~(wire51 & ~wire5) equals wire51 & wire5.
        state.wire139 = state.wire51 & ~state.wire75;
        state.wire107 = state.wire121 | state.wire139;
        state.wire107 ^= state.wire51;
        state.wire133 = state.wire139 ^ state.wire27;
        state.wire133 &= ~state.wire121;
        state.wire133 ^= state.wire157;
        state.wire65 ^= state.wire139;
        state.wire65 &= ~state.wire121;
        state.wire65 ^= state.wire51;
        state.wire139 = state.wire75 & ~state.wire27;
        state.wire157 = state.wire27 | state.wire75;
        state.wire76 ^= state.wire157;
        state.wire157 = state.wire51 & ~state.wire27;
        state.wire162 = state.wire51 & state.wire5;
        state.wire67 = state.wire5 ^ state.wire51;
        state.wire85 = state.wire67 & ~state.wire27;
        state.wire85 ^= state.wire162;
        state.wire161 ^= state.wire85;
        state.wire85 = state.wire67 & ~state.wire27;
        state.wire85 ^= state.wire75;
        state.wire157 ^= state.wire67;
        state.wire157 |= state.wire121;
        // wire75 is reused as wire5 & ~wire51, so wire162 computed next from wire75 | wire51
        // equals wire5 | wire51.
        state.wire75 = state.wire5 & ~state.wire51;
        state.wire162 = state.wire27 | state.wire75;
        state.wire162 ^= state.wire67;
        state.wire157 ^= state.wire162;
        state.wire162 = state.wire27 | state.wire75;
        state.wire162 ^= state.wire5;
        state.wire152 = state.wire121 | state.wire162;
        state.wire71 ^= state.wire162;
        state.wire162 = state.wire75 | state.wire51;
        // wire162 & ~wire27 is recomputed into wire136 three times because each copy is altered
        // and consumed before the next: XORed into wire130 and wire59, XORed with wire51 for
        // wire152, then XORed with wire67 and ORed with wire121.
        state.wire136 = state.wire162 & ~state.wire27;
        state.wire130 ^= state.wire136;
        state.wire59 ^= state.wire136;
        state.wire136 = state.wire162 & ~state.wire27;
        state.wire136 ^= state.wire51;
        state.wire152 ^= state.wire136;
        state.wire136 = state.wire162 & ~state.wire27;
        state.wire136 ^= state.wire67;
        state.wire136 |= state.wire121;
        state.wire139 ^= state.wire162;
        state.wire136 ^= state.wire139;
        state.wire139 = state.wire75 & ~state.wire27;
        state.wire139 ^= state.wire67;
        state.wire139 |= state.wire121;
        state.wire139 ^= state.wire142;
        state.wire108 ^= state.wire75;
        state.wire108 ^= state.wire121;
        // wire1, wire25 and wire33 are read with their incoming values in this chain before each
        // is overwritten. wire17 is read here too and only reassigned much later.
        state.wire1 = state.wire17 & ~state.wire1;
        state.wire25 = state.wire1 & ~state.wire25;
        state.wire25 = state.wire33 & ~state.wire25;
        state.wire80 ^= state.wire25;
        state.wire80 |= state.wire63;
        state.wire80 ^= state.wire103;
        // wire12 is updated here, and the following block uses it with wire4, wire36, wire28 and
        // wire146 as masks.
        state.wire12 ^= state.wire80;
        state.wire80 = state.wire12 & ~state.wire101;
        state.wire80 &= ~state.wire36;
        state.wire103 = state.wire12 & state.wire4;
        state.wire103 ^= state.wire20;
        state.wire25 = state.wire4 ^ state.wire12;
        // (wire12 & ~wire112) ^ wire112 equals wire12 | wire112, which is then ORed with wire36.
        state.wire33 = state.wire12 & ~state.wire112;
        state.wire33 ^= state.wire112;
        state.wire33 |= state.wire36;
        state.wire1 = state.wire12 & state.wire4;
        state.wire1 ^= state.wire70;
        state.wire70 = state.wire12 & ~state.wire146;
        state.wire70 ^= state.wire112;
        // wire17 takes wire70 | wire36 ^ wire25 before wire70 is ORed with wire36 in place, so
        // both use the same wire70.
        state.wire17 = state.wire70 | state.wire36;
        state.wire17 ^= state.wire25;
        state.wire70 |= state.wire36;
        state.wire70 ^= state.wire1;
        state.wire70 |= state.wire28;
        state.wire1 = state.wire12 & ~state.wire20;
        state.wire1 ^= state.wire98;
        state.wire33 ^= state.wire1;
        state.wire104 &= state.wire12;
        state.wire104 |= state.wire36;
        state.wire1 = state.wire12 & ~state.wire4;
        state.wire1 ^= state.wire146;
        state.wire104 ^= state.wire1;
        state.wire70 ^= state.wire104;
        // The incoming wire129 is consumed here, then wire129 is rebuilt from wire12, wire146,
        // wire36 and wire103.
        state.wire129 = state.wire12 & ~state.wire129;
        state.wire129 ^= state.wire101;
        state.wire80 ^= state.wire129;
        state.wire129 = state.wire12 & ~state.wire146;
        state.wire129 &= ~state.wire36;
        state.wire129 ^= state.wire103;
        state.wire129 &= ~state.wire28;
        state.wire129 ^= state.wire17;
        state.wire146 &= state.wire12;
        state.wire146 ^= state.wire112;
        state.wire77 ^= state.wire146;
        state.wire77 |= state.wire28;
        state.wire77 ^= state.wire33;
        state.wire33 = state.wire58 & ~state.wire77;
        state.wire33 ^= state.wire70;
        // wire63 is updated, and wire33 is reused as scratch, first as wire31 & ~wire63, for the
        // block driven by wire39 and wire55.
        state.wire63 ^= state.wire33;
        state.wire33 = state.wire31 & ~state.wire63;
        state.wire112 = state.wire39 & ~state.wire33;
        state.wire17 = state.wire33 ^ state.wire39;
        state.wire17 &= ~state.wire55;
        state.wire103 = state.wire39 & state.wire33;
        state.wire103 &= ~state.wire55;
        state.wire103 ^= state.wire33;
        state.wire101 = state.wire31 & ~state.wire33;
        // (wire39 & ~wire101) ^ wire101 equals wire39 | wire101, which is wire39 | (wire31 &
        // ~wire33).
        state.wire104 = state.wire39 & ~state.wire101;
        state.wire104 ^= state.wire101;
        state.wire101 = state.wire39 & ~state.wire101;
        state.wire101 |= state.wire55;
        state.wire1 = state.wire39 & ~state.wire33;
        state.wire98 = state.wire63 ^ state.wire31;
        state.wire25 = state.wire39 & state.wire98;
        state.wire25 ^= state.wire33;
        state.wire142 = state.wire39 & state.wire98;
        state.wire67 = state.wire98 ^ state.wire39;
        state.wire67 &= ~state.wire55;
        state.wire112 ^= state.wire98;
        state.wire101 ^= state.wire112;
        state.wire98 = state.wire39 & ~state.wire98;
        state.wire98 ^= state.wire33;
        state.wire48 ^= state.wire98;
        state.wire48 = state.wire47 & ~state.wire48;
        state.wire98 = state.wire63 & state.wire31;
        state.wire98 &= state.wire39;
        state.wire98 ^= state.wire31;
        state.wire98 |= state.wire55;
        state.wire33 = state.wire39 & ~state.wire63;
        state.wire98 ^= state.wire33;
        state.wire124 = state.wire63 & ~state.wire124;
        state.wire124 ^= state.wire64;
        // wire12 changes again here. Earlier reads in this call used the value from the first
        // update, and the later product wire12 & wire4 uses this one.
        state.wire12 ^= state.wire124;
        state.wire164 &= ~state.wire63;
        state.wire164 ^= state.wire86;
        // wire30 is updated only now. Every earlier statement in this method read its previous
        // value, and the statements after this read the new one, so moving this XOR would change
        // most of the later results.
        state.wire30 ^= state.wire164;
        state.wire164 = state.wire63 | state.wire31;
        state.wire118 ^= state.wire164;
        state.wire124 = state.wire55 & ~state.wire118;
        state.wire124 ^= state.wire104;
        state.wire124 = state.wire47 & ~state.wire124;
        state.wire118 |= state.wire55;
        state.wire64 = state.wire55 & ~state.wire164;
        state.wire64 ^= state.wire112;
        state.wire64 &= state.wire47;
        state.wire112 = state.wire39 & state.wire63;
        state.wire111 = state.wire63 & ~state.wire111;
        state.wire111 ^= state.wire86;
        state.wire26 ^= state.wire111;
        state.wire111 = state.wire50 & state.wire26;
        state.wire86 = state.wire34 ^ state.wire26;
        state.wire33 = state.wire34 & state.wire26;
        state.wire162 = state.wire34 & ~state.wire26;
        // wire26 | (wire34 & ~wire26) equals wire26 | wire34, so wire114 matches wire92 as
        // computed two statements later.
        state.wire114 = state.wire26 | state.wire162;
        state.wire160 = state.wire26 & ~state.wire34;
        state.wire92 = state.wire26 | state.wire34;
        state.wire68 = state.wire39 & ~state.wire63;
        state.wire68 ^= state.wire63;
        state.wire116 = state.wire68 & ~state.wire55;
        state.wire158 &= state.wire63;
        state.wire158 ^= state.wire18;
        state.wire40 ^= state.wire158;
        state.wire123 ^= state.wire63;
        state.wire91 ^= state.wire123;
        state.wire67 ^= state.wire123;
        state.wire67 &= state.wire47;
        state.wire67 ^= state.wire91;
        state.wire91 = state.wire63 & ~state.wire31;
        state.wire142 ^= state.wire91;
        state.wire17 ^= state.wire142;
        state.wire48 ^= state.wire17;
        state.wire125 ^= state.wire91;
        state.wire125 &= ~state.wire55;
        state.wire125 ^= state.wire25;
        state.wire125 &= state.wire47;
        state.wire125 ^= state.wire103;
        state.wire125 |= state.wire89;
        state.wire112 ^= state.wire91;
        state.wire112 = state.wire47 & ~state.wire112;
        state.wire112 ^= state.wire101;
        state.wire125 ^= state.wire112;
        state.wire8 ^= state.wire125;
        // (wire39 & wire91) ^ wire91 equals wire91 & ~wire39.
        state.wire125 = state.wire39 & state.wire91;
        state.wire125 ^= state.wire91;
        state.wire125 &= ~state.wire55;
        state.wire125 ^= state.wire164;
        state.wire124 ^= state.wire125;
        state.wire124 &= ~state.wire89;
        state.wire124 ^= state.wire48;
        state.wire124 ^= state.wire58;
        state.wire1 ^= state.wire91;
        state.wire116 ^= state.wire1;
        state.wire64 ^= state.wire116;
        state.wire91 |= state.wire31;
        state.wire116 = state.wire91 ^ state.wire39;
        state.wire116 &= ~state.wire55;
        state.wire116 ^= state.wire68;
        state.wire116 = state.wire47 & ~state.wire116;
        state.wire116 ^= state.wire98;
        state.wire116 |= state.wire89;
        state.wire116 ^= state.wire67;
        // wire60 is updated after all the earlier reads in this call, so products that follow,
        // such as wire30 | wire60, see the new value.
        state.wire60 ^= state.wire116;
        // (wire30 | wire60) ^ wire60 equals wire30 & ~wire60. The next three fields get the same
        // wire60 & ~wire30 and are later changed in different ways.
        state.wire116 = state.wire30 | state.wire60;
        state.wire116 ^= state.wire60;
        state.wire67 = state.wire60 & ~state.wire30;
        state.wire98 = state.wire60 & ~state.wire122;
        state.wire68 = state.wire60 & ~state.wire30;
        state.wire1 = state.wire30 | state.wire60;
        state.wire48 = state.wire60 & ~state.wire30;
        state.wire91 &= state.wire39;
        state.wire91 ^= state.wire164;
        state.wire118 ^= state.wire91;
        state.wire118 &= state.wire47;
        state.wire91 |= state.wire55;
        state.wire91 ^= state.wire104;
        state.wire118 ^= state.wire91;
        state.wire118 &= ~state.wire89;
        state.wire118 ^= state.wire64;
        state.wire10 ^= state.wire118;
        state.wire77 &= ~state.wire58;
        state.wire77 ^= state.wire70;
        state.wire53 ^= state.wire77;
        // wire53, just updated, is the main mask with wire29, wire45, wire37, wire61 and wire7 for
        // the following block.
        state.wire77 = state.wire29 ^ state.wire53;
        state.wire77 &= ~state.wire37;
        state.wire70 = state.wire53 & state.wire110;
        state.wire70 &= ~state.wire37;
        state.wire118 = state.wire53 & state.wire145;
        state.wire118 ^= state.wire78;
        state.wire118 &= ~state.wire37;
        state.wire64 = state.wire53 & state.wire78;
        state.wire64 ^= state.wire78;
        state.wire91 = state.wire53 & ~state.wire29;
        state.wire91 &= state.wire37;
        state.wire104 = state.wire53 & ~state.wire45;
        state.wire113 ^= state.wire104;
        state.wire113 &= state.wire61;
        state.wire104 = state.wire53 & ~state.wire45;
        state.wire104 ^= state.wire94;
        state.wire118 ^= state.wire104;
        state.wire113 ^= state.wire118;
        state.wire113 |= state.wire7;
        state.wire118 = state.wire95 ^ state.wire53;
        state.wire118 ^= state.wire37;
        state.wire104 = state.wire53 & ~state.wire29;
        state.wire104 ^= state.wire29;
        state.wire164 = state.wire104 & ~state.wire37;
        state.wire164 ^= state.wire78;
        state.wire104 |= state.wire37;
        state.wire104 ^= state.wire53;
        state.wire104 &= state.wire61;
        state.wire104 ^= state.wire164;
        state.wire113 ^= state.wire104;
        // wire2 takes the folded result, and the next statements use the new wire2 with wire149,
        // wire162, wire86 and wire160.
        state.wire2 ^= state.wire113;
        state.wire113 = state.wire2 & ~state.wire149;
        state.wire104 = state.wire2 & ~state.wire149;
        state.wire164 = state.wire162 & state.wire2;
        state.wire164 |= state.wire10;
        // (wire2 & ~wire149) ^ wire2 equals wire2 & wire149.
        state.wire125 = state.wire2 & ~state.wire149;
        state.wire125 ^= state.wire2;
        state.wire112 = state.wire86 & ~state.wire2;
        state.wire101 = state.wire2 & ~state.wire160;
        state.wire101 &= ~state.wire10;
        state.wire103 = state.wire53 & ~state.wire29;
        state.wire103 ^= state.wire110;
        state.wire73 ^= state.wire103;
        state.wire73 &= state.wire61;
        state.wire103 = state.wire53 & state.wire110;
        state.wire103 ^= state.wire78;
        state.wire25 = state.wire53 & state.wire45;
        state.wire91 ^= state.wire25;
        state.wire91 &= state.wire61;
        state.wire91 ^= state.wire70;
        state.wire91 |= state.wire7;
        state.wire25 |= state.wire37;
        state.wire25 ^= state.wire64;
        state.wire73 ^= state.wire25;
        state.wire95 &= state.wire53;
        state.wire95 ^= state.wire29;
        state.wire69 ^= state.wire95;
        state.wire69 = state.wire61 & ~state.wire69;
        state.wire145 ^= state.wire53;
        state.wire95 = state.wire53 & ~state.wire110;
        state.wire95 ^= state.wire143;
        state.wire95 = state.wire37 & ~state.wire95;
        state.wire95 ^= state.wire103;
        state.wire87 ^= state.wire95;
        state.wire91 ^= state.wire87;
        // wire4 is updated, and wire91 is reset to wire12 & wire4 using the second wire12 update
        // and this new wire4.
        state.wire4 ^= state.wire91;
        state.wire91 = state.wire12 & state.wire4;
        state.wire87 = state.wire4 & state.wire26;
        state.wire95 = state.wire50 & state.wire87;
        state.wire111 ^= state.wire87;
        state.wire143 = state.wire4 & ~state.wire26;
        state.wire25 = state.wire4 & ~state.wire143;
        state.wire64 = state.wire50 & ~state.wire25;
        state.wire70 = state.wire50 & ~state.wire143;
        // wire50 & wire143 goes into four fields before wire143 itself is reassigned to wire50 &
        // ~wire143 ^ wire26. Those copies must be taken first.
        state.wire17 = state.wire50 & state.wire143;
        state.wire142 = state.wire50 & state.wire143;
        state.wire123 = state.wire50 & state.wire143;
        state.wire123 ^= state.wire26;
        state.wire95 ^= state.wire143;
        state.wire158 = state.wire50 & state.wire143;
        state.wire143 = state.wire50 & ~state.wire143;
        state.wire143 ^= state.wire26;
        // (wire50 & ~wire4) ^ wire4 equals wire50 | wire4.
        state.wire18 = state.wire50 & ~state.wire4;
        state.wire18 ^= state.wire4;
        state.wire140 = state.wire26 ^ state.wire4;
        state.wire70 ^= state.wire140;
        state.wire120 = state.wire50 & ~state.wire140;
        state.wire120 ^= state.wire87;
        state.wire87 = state.wire50 & state.wire140;
        state.wire87 ^= state.wire25;
        state.wire25 = state.wire26 | state.wire4;
        state.wire158 ^= state.wire25;
        state.wire64 ^= state.wire25;
        state.wire141 = state.wire50 & ~state.wire4;
        state.wire141 ^= state.wire140;
        state.wire79 = state.wire50 & ~state.wire4;
        state.wire79 ^= state.wire25;
        state.wire25 = state.wire26 & ~state.wire4;
        state.wire147 = state.wire50 & state.wire25;
        state.wire142 ^= state.wire25;
        state.wire137 = state.wire25 | state.wire4;
        state.wire128 = state.wire50 & state.wire137;
        state.wire128 ^= state.wire140;
        state.wire131 = state.wire50 & state.wire137;
        state.wire131 ^= state.wire26;
        state.wire154 = state.wire53 & ~state.wire94;
        state.wire154 ^= state.wire78;
        state.wire154 |= state.wire37;
        state.wire154 ^= state.wire103;
        state.wire69 ^= state.wire154;
        state.wire69 &= ~state.wire7;
        state.wire69 ^= state.wire73;
        state.wire16 ^= state.wire69;
        // (wire16 & ~wire32) ^ wire32 equals wire16 | wire32. The following fields split wire16
        // and wire32 into their AND-NOT, XOR and AND lanes.
        state.wire69 = state.wire16 & ~state.wire32;
        state.wire69 ^= state.wire32;
        state.wire73 = state.wire16 & ~state.wire32;
        state.wire154 = state.wire32 ^ state.wire16;
        state.wire103 = state.wire16 & state.wire32;
        state.wire94 = state.wire53 & ~state.wire94;
        state.wire94 ^= state.wire110;
        state.wire77 ^= state.wire94;
        state.wire94 = state.wire61 & ~state.wire77;
        state.wire94 ^= state.wire118;
        state.wire77 &= state.wire61;
        state.wire118 = state.wire45 ^ state.wire53;
        state.wire118 &= ~state.wire37;
        state.wire118 ^= state.wire145;
        state.wire77 ^= state.wire118;
        state.wire77 &= ~state.wire7;
        state.wire77 ^= state.wire94;
        // wire22 is updated, and wire77 is reused for several combinations of wire22, wire60 and
        // wire30.
        state.wire22 ^= state.wire77;
        state.wire77 = state.wire60 | state.wire22;
        state.wire48 ^= state.wire77;
        state.wire94 = state.wire77 & ~state.wire60;
        state.wire94 |= state.wire30;
        state.wire118 = state.wire22 & state.wire60;
        state.wire145 = state.wire30 | state.wire118;
        state.wire145 ^= state.wire77;
        state.wire110 = state.wire30 | state.wire118;
        state.wire78 = state.wire60 & ~state.wire118;
        state.wire132 = state.wire78 ^ state.wire30;
        state.wire68 ^= state.wire22;
        state.wire82 = state.wire22 ^ state.wire60;
        state.wire81 = state.wire30 | state.wire82;
        state.wire81 ^= state.wire118;
        state.wire102 = state.wire82 & ~state.wire30;
        state.wire102 ^= state.wire77;
        // From here wire77 holds wire22 & ~wire60. After the last masking and XOR it becomes
        // (wire22 & ~wire60 & ~wire30) ^ wire82.
        state.wire77 = state.wire22 & ~state.wire60;
        state.wire110 ^= state.wire77;
        state.wire56 = state.wire77 & ~state.wire30;
        state.wire56 ^= state.wire60;
        state.wire119 = state.wire77 & ~state.wire30;
        state.wire77 &= ~state.wire30;
        state.wire77 ^= state.wire82;
        state.wire88 ^= state.wire146;
        state.wire88 |= state.wire28;
        state.wire88 ^= state.wire80;
        state.wire80 = state.wire58 & ~state.wire88;
        state.wire80 ^= state.wire129;
        // wire49 is updated, and the next statements use it to mask the earlier partial results in
        // wire138, wire72, wire150, wire144, wire74, wire155, wire13 and wire151.
        state.wire49 ^= state.wire80;
        state.wire138 |= state.wire49;
        state.wire138 ^= state.wire99;
        state.wire138 |= state.wire134;
        state.wire72 |= state.wire49;
        state.wire72 ^= state.wire127;
        state.wire150 |= state.wire49;
        state.wire150 ^= state.wire66;
        state.wire150 &= ~state.wire134;
        state.wire144 &= ~state.wire49;
        state.wire144 ^= state.wire100;
        state.wire74 |= state.wire49;
        state.wire74 ^= state.wire106;
        state.wire74 |= state.wire134;
        state.wire74 ^= state.wire144;
        // wire14 is updated before wire74 is rebuilt as wire14 | wire30, and wire144 is set to
        // wire1 & ~wire14.
        state.wire14 ^= state.wire74;
        state.wire74 = state.wire14 | state.wire30;
        state.wire144 = state.wire1 & ~state.wire14;
        state.wire155 |= state.wire49;
        state.wire155 ^= state.wire163;
        state.wire138 ^= state.wire155;
        // wire0 is updated only here. The products at the start of the method used its previous
        // value, while the wire54 & ~wire0 family that follows uses the new one.
        state.wire0 ^= state.wire138;
        state.wire138 = state.wire32 & ~state.wire0;
        state.wire138 = state.wire8 & ~state.wire138;
        state.wire155 = state.wire54 & ~state.wire0;
        state.wire163 = state.wire54 & ~state.wire0;
        state.wire106 = state.wire54 & state.wire0;
        state.wire100 = state.wire54 & state.wire0;
        state.wire100 = state.wire30 & ~state.wire100;
        state.wire66 = state.wire54 & ~state.wire0;
        state.wire73 &= state.wire0;
        state.wire154 &= ~state.wire0;
        state.wire127 = state.wire54 & ~state.wire0;
        state.wire127 &= state.wire30;
        state.wire99 = state.wire54 & ~state.wire0;
        state.wire13 &= ~state.wire49;
        state.wire13 ^= state.wire153;
        state.wire13 |= state.wire134;
        state.wire13 ^= state.wire72;
        state.wire36 ^= state.wire13;
        state.wire151 &= ~state.wire49;
        state.wire151 ^= state.wire126;
        state.wire150 ^= state.wire151;
        // wire105 is updated, and the following block combines it with wire34, wire26, wire86,
        // wire160, wire2 and wire10.
        state.wire105 ^= state.wire150;
        state.wire150 = state.wire105 & state.wire160;
        state.wire150 &= ~state.wire2;
        state.wire151 = state.wire160 ^ state.wire105;
        state.wire151 |= state.wire2;
        state.wire126 = state.wire105 & state.wire34;
        state.wire126 ^= state.wire33;
        state.wire33 = state.wire126 & ~state.wire2;
        state.wire13 = state.wire105 & state.wire114;
        state.wire13 |= state.wire2;
        state.wire72 = state.wire105 & ~state.wire92;
        state.wire72 ^= state.wire86;
        state.wire112 ^= state.wire72;
        state.wire112 &= ~state.wire10;
        state.wire112 ^= state.wire150;
        state.wire150 = state.wire105 & ~state.wire34;
        state.wire150 ^= state.wire86;
        state.wire13 ^= state.wire150;
        state.wire150 = state.wire105 & state.wire34;
        state.wire150 ^= state.wire34;
        state.wire150 |= state.wire2;
        state.wire162 &= state.wire105;
        state.wire151 ^= state.wire162;
        state.wire151 |= state.wire10;
        state.wire162 = state.wire105 & state.wire34;
        state.wire162 ^= state.wire160;
        state.wire162 &= ~state.wire2;
        state.wire162 ^= state.wire126;
        state.wire162 &= ~state.wire10;
        state.wire162 ^= state.wire13;
        state.wire13 = state.wire2 | state.wire105;
        state.wire13 &= state.wire10;
        state.wire126 = state.wire105 & ~state.wire86;
        state.wire126 ^= state.wire34;
        state.wire153 = state.wire2 | state.wire126;
        state.wire80 = state.wire105 & ~state.wire34;
        state.wire80 |= state.wire2;
        state.wire80 ^= state.wire126;
        state.wire92 = state.wire105 & ~state.wire92;
        state.wire92 ^= state.wire160;
        state.wire126 = state.wire105 & state.wire160;
        state.wire126 ^= state.wire26;
        state.wire126 |= state.wire2;
        state.wire126 ^= state.wire72;
        state.wire101 ^= state.wire126;
        state.wire126 = state.wire105 & ~state.wire26;
        state.wire126 ^= state.wire86;
        state.wire150 ^= state.wire126;
        state.wire13 ^= state.wire150;
        state.wire150 |= state.wire10;
        state.wire150 ^= state.wire80;
        state.wire33 ^= state.wire126;
        state.wire33 |= state.wire10;
        state.wire33 ^= state.wire92;
        state.wire92 = state.wire105 & ~state.wire160;
        state.wire92 ^= state.wire34;
        state.wire92 &= ~state.wire2;
        state.wire151 ^= state.wire92;
        state.wire114 &= state.wire105;
        state.wire114 ^= state.wire160;
        state.wire153 ^= state.wire114;
        state.wire164 ^= state.wire153;
        // wire58 has only been read so far in this call, so this AND-NOT uses its incoming value.
        // The result then feeds wire35.
        state.wire58 = state.wire88 & ~state.wire58;
        state.wire58 ^= state.wire129;
        state.wire35 ^= state.wire58;
        state.wire161 |= state.wire35;
        state.wire161 ^= state.wire133;
        state.wire161 &= state.wire43;
        state.wire65 &= ~state.wire35;
        state.wire65 ^= state.wire108;
        state.wire75 |= state.wire35;
        state.wire75 ^= state.wire97;
        // wire97 becomes wire19 & ~wire35, and wire108 = wire19 & ~wire97 then equals wire19 &
        // wire35.
        state.wire97 = state.wire19 & ~state.wire35;
        state.wire108 = state.wire19 & ~state.wire97;
        state.wire133 = state.wire3 | state.wire108;
        state.wire58 = state.wire27 | state.wire108;
        state.wire108 |= state.wire27;
        state.wire108 &= state.wire57;
        state.wire129 = state.wire97 & ~state.wire27;
        state.wire129 ^= state.wire97;
        state.wire129 &= state.wire57;
        state.wire157 &= ~state.wire35;
        state.wire157 ^= state.wire152;
        state.wire161 ^= state.wire157;
        // wire6 was read as a mask many times earlier in this call with its previous value. Its
        // update here affects only the statements after it and the next call.
        state.wire6 ^= state.wire161;
        // (wire6 | wire122) ^ wire122 equals wire6 & ~wire122, and both wire157 and wire161 then
        // end up as that value masked by wire60.
        state.wire161 = state.wire6 | state.wire122;
        state.wire161 ^= state.wire122;
        state.wire157 = state.wire161 & state.wire60;
        state.wire161 &= state.wire60;
        state.wire152 = state.wire60 & ~state.wire6;
        state.wire152 = state.wire52 & ~state.wire152;
        state.wire88 = state.wire6 | state.wire122;
        state.wire153 = state.wire88 & ~state.wire60;
        state.wire88 |= state.wire60;
        state.wire114 = state.wire35 ^ state.wire27;
        state.wire114 &= state.wire57;
        state.wire160 = state.wire35 & ~state.wire27;
        state.wire160 ^= state.wire19;
        state.wire160 = state.wire57 & ~state.wire160;
        state.wire160 ^= state.wire19;
        state.wire160 |= state.wire3;
        state.wire160 ^= state.wire129;
        state.wire160 &= ~state.wire11;
        state.wire130 |= state.wire35;
        state.wire130 ^= state.wire59;
        state.wire130 = state.wire43 & ~state.wire130;
        state.wire130 ^= state.wire65;
        // wire135 is updated and used as a mask to finish wire151, wire101, wire112, wire33 and
        // wire125. Those results are folded into wire39, wire45 and wire134, whose earlier reads
        // in this call used their previous values.
        state.wire135 ^= state.wire130;
        state.wire151 &= ~state.wire135;
        state.wire151 ^= state.wire13;
        state.wire39 ^= state.wire151;
        state.wire101 &= ~state.wire135;
        state.wire101 ^= state.wire164;
        state.wire45 ^= state.wire101;
        state.wire101 = state.wire2 & ~state.wire135;
        state.wire112 |= state.wire135;
        state.wire112 ^= state.wire162;
        state.wire134 ^= state.wire112;
        state.wire33 |= state.wire135;
        state.wire33 ^= state.wire150;
        state.wire33 ^= state.wire43;
        state.wire125 &= ~state.wire135;
        state.wire76 |= state.wire35;
        state.wire76 ^= state.wire107;
        state.wire76 &= state.wire43;
        state.wire107 = state.wire35 ^ state.wire19;
        state.wire159 ^= state.wire107;
        // wire150 takes wire159 ^ wire57 from the updated wire159 before wire159 is ORed with
        // wire57 in place.
        state.wire150 = state.wire159 ^ state.wire57;
        state.wire159 |= state.wire57;
        state.wire112 = state.wire35 & ~state.wire19;
        state.wire162 = state.wire112 ^ state.wire27;
        state.wire162 ^= state.wire57;
        state.wire93 ^= state.wire112;
        state.wire108 ^= state.wire93;
        state.wire108 &= ~state.wire3;
        state.wire164 = state.wire112 & ~state.wire27;
        state.wire151 = state.wire112 & ~state.wire27;
        state.wire151 ^= state.wire97;
        // wire58 is reused: XORed with wire112, read once through wire57 & ~wire58, then masked by
        // wire57 in place.
        state.wire58 ^= state.wire112;
        state.wire13 = state.wire57 & ~state.wire58;
        state.wire13 ^= state.wire151;
        state.wire108 ^= state.wire13;
        state.wire58 &= state.wire57;
        state.wire13 = state.wire35 & ~state.wire27;
        state.wire13 ^= state.wire97;
        state.wire114 ^= state.wire13;
        state.wire114 &= ~state.wire3;
        state.wire13 = state.wire35 & ~state.wire27;
        state.wire13 = state.wire57 & ~state.wire13;
        // wire151 ends as (wire27 | wire35) ^ wire97, and wire130 is left as wire151 | wire57.
        // These are among the values this call leaves in the state.
        state.wire151 = state.wire27 | state.wire35;
        state.wire151 ^= state.wire97;
        state.wire130 = state.wire151 | state.wire57;
    }
}
