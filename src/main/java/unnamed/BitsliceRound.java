/*
 * Evaluates a fixed straight-line network of AND, OR, XOR and NOT operations over the word fields
 * of one CipherState, which the constructor stores and every transform call reads and rewrites in
 * place. No shifts, rotations or arithmetic appear, so each bit position is computed independently
 * of its neighbours, and one call processes as many parallel lanes as the words have bits. Fields
 * act both as long-lived values, folded in with ^=, and as scratch registers overwritten
 * mid-round. The exact statement order is therefore the contract: later steps read values written
 * by earlier ones, and the next call starts from whatever this call leaves behind.
 */
package unnamed;

/**
 * Keeps no state of its own beyond the CipherState reference; two instances built on the same
 * state object mutate the same fields with non-atomic read-modify-write steps, so interleaved
 * calls would mix partial results of different rounds.
 */
final class BitsliceRound implements BlockTransform {
    /**
     * Set once in the constructor and never reassigned here; if it is null, transform fails with a
     * NullPointerException at its first statement.
     */
    private CipherState state;

    /**
     * Stores the caller's CipherState by reference, so every round's results are visible to the
     * caller, and changes the caller makes between calls are seen by the next round.
     */
    BitsliceRound(CipherState  state) {
        this.state = state;
    }

    // Applies one round of the bitsliced boolean circuit to the shared state; the arguments are not read.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // These first steps compute aN = (aN ^ aR) & ~br. With four lanes aN=1100, aR=1010 and
        // br=0110, the XOR gives 0110 and clearing the br lanes leaves 0000, before C is folded
        // in.
        state.aN ^= state.aR;
        state.aN &= ~state.br;
        state.aN ^= state.C;
        state.ao ^= state.aN;
        // bt acts as a mask: lanes where bt is 0 get 0 whatever ao held, and lanes where bt is 1
        // get the complement of ao. The incoming bt has to be read here, because bt is rebuilt
        // from M and U a few steps later.
        state.ao = state.bt & ~state.ao;
        state.ao ^= state.cv;
        // U absorbs ao and keeps this value through most of the round; nearly every step down to
        // the point where U is rebuilt from M and C reads this updated U, so moving this statement
        // changes all of them.
        state.U ^= state.ao;
        state.ao = state.U & ~state.ci;
        // From here cv, bt, aN and C are rebuilt purely from M, U, ci and ao, discarding their
        // earlier values; the steps above are the only place where the incoming cv, bt, aN and C
        // are consumed.
        state.cv = state.M & state.ao;
        state.bt = state.M & ~state.U;
        state.aN = state.M & state.U;
        state.C = state.U & state.ci;
        // Because C is U & ci at this point, ci & ~C reduces to ci & ~U: a lane with ci=1, U=0
        // gives C=0 and aR=1, while ci=1, U=1 gives C=1 and aR=0.
        state.aR = state.ci & ~state.C;
        state.bB ^= state.C;
        state.aN ^= state.C;
        // H must capture ay & aN before the next step widens aN with ay; after that OR, ay & aN
        // would simply equal ay.
        state.H = state.ay & state.aN;
        state.aN |= state.ay;
        state.cD = state.M & state.C;
        state.cD = state.U ^ state.cD;
        state.cD |= state.ay;
        state.cr ^= state.C;
        state.aw = state.ay & state.cr;
        state.aw ^= state.bB;
        state.aH = state.cr | state.ay;
        state.aH ^= state.bB;
        state.ag ^= state.U;
        state.ag &= state.ay;
        state.ag ^= state.cr;
        state.ag &= ~state.E;
        // cr becomes scratch holding U | ci. The cr value updated with C just above has already
        // been consumed by aw, aH and ag, so overwriting it here does not change those results.
        state.cr = state.U | state.ci;
        state.bB = state.M & ~state.cr;
        state.bB ^= state.ci;
        state.bB &= state.ay;
        state.cF = state.M & state.cr;
        state.cF = state.aR ^ state.cF;
        state.aQ = state.ay | state.cF;
        state.aQ = state.bp ^ state.aQ;
        state.bB ^= state.cF;
        state.bB &= ~state.E;
        // Recomputes M & cr, the same value cF briefly held before it was merged with aR, because
        // that result was overwritten. cr must still be U | ci here, so this must stay ahead of
        // the narrowing of cr on the next line.
        state.cF = state.M & state.cr;
        // Turns cr from U | ci into U & ~ci: a lane with U=1, ci=0 keeps 1, and any lane with ci=1
        // becomes 0 whatever U is.
        state.cr &= ~state.ci;
        state.cF = state.cr ^ state.cF;
        state.cF = state.ay | state.cF;
        state.bp = state.M & ~state.cr;
        state.bp = state.ao ^ state.bp;
        state.bp &= ~state.ay;
        state.aV = state.ci & ~state.U;
        state.g ^= state.aV;
        state.av = state.g & ~state.ay;
        state.av ^= state.bt;
        state.av |= state.E;
        state.av ^= state.aQ;
        state.aQ = state.g & ~state.ay;
        state.aQ ^= state.U;
        state.aQ |= state.E;
        state.bt = state.M & state.aV;
        state.bt = state.cr ^ state.bt;
        state.bp ^= state.bt;
        state.bp |= state.E;
        // cr takes a third value, U ^ ci. The following M & ~cr and M & cr products all rely on
        // this value until cr is next rewritten as M & cr.
        state.cr = state.U ^ state.ci;
        state.cv = state.cr ^ state.cv;
        state.cD ^= state.cv;
        state.ag ^= state.cD;
        state.cD = state.M & ~state.cr;
        state.cD = state.aR ^ state.cD;
        state.cF ^= state.cD;
        state.bp ^= state.cF;
        state.cF = state.M & ~state.cr;
        state.cF = state.ao ^ state.cF;
        state.cF &= state.ay;
        state.cF ^= state.g;
        state.cF &= ~state.E;
        state.cF ^= state.aw;
        // ac is a lane mask: lanes with ac=0 give 0, and lanes with ac=1 give the complement of
        // the accumulated cF, so a single ac bit switches between two outcomes.
        state.cF = state.ac & ~state.cF;
        state.aw = state.M & state.cr;
        state.aw = state.ao ^ state.aw;
        state.aw &= ~state.ay;
        state.aw ^= state.C;
        state.aw &= ~state.E;
        state.aw ^= state.aH;
        state.aw &= state.ac;
        state.aw ^= state.bp;
        // bz is the first long-lived field updated from the U, M and ci network; the X, by, bU and
        // bQ chains right after all use this new bz, and X is then rebuilt from it.
        state.bz ^= state.aw;
        state.bN &= state.bz;
        state.bN = state.aa ^ state.bN;
        state.aa = state.bz & state.bw;
        state.aa = state.aM ^ state.aa;
        state.X = state.bz & state.X;
        state.X = state.i ^ state.X;
        state.X &= state.cf;
        state.ai = state.bz | state.ai;
        state.ai = state.bw ^ state.ai;
        state.X ^= state.ai;
        state.X ^= state.M;
        // These six values depend only on X and am. For a lane with X=1, am=0 they are ai=0, bw=0,
        // i=1, aw=1, bp=1 and aH=0; bw and aH start out equal here and are later rewritten along
        // different paths.
        state.ai = state.X & state.am;
        state.bw = state.am & ~state.ai;
        state.i = state.X & ~state.am;
        state.aM = state.o & state.X;
        state.aw = state.X ^ state.am;
        state.bp = state.am | state.X;
        state.aH = state.am & ~state.X;
        state.by = state.bz & ~state.by;
        state.by = state.d ^ state.by;
        state.by = state.cf & ~state.by;
        state.by = state.bN ^ state.by;
        state.y ^= state.by;
        state.by = state.y | state.aI;
        state.by ^= state.aI;
        state.by &= ~state.S;
        // bN, d, ao, g and cD capture combinations of the freshly updated y with aI and S; they
        // are taken now because y is later overwritten as scratch from cq, bS, k and cG.
        state.bN = ~state.y;
        state.d = state.aI & ~state.y;
        state.d |= state.S;
        state.ao = state.aI ^ state.y;
        state.g = state.ao & state.S;
        state.cD = state.y | state.aI;
        state.bU &= state.bz;
        state.bU = state.cm ^ state.bU;
        state.bU = state.cf & ~state.bU;
        state.an = state.bz & ~state.an;
        state.an = state.r ^ state.an;
        state.bU ^= state.an;
        state.aP ^= state.bU;
        state.bU = state.aP & ~state.bs;
        state.an = state.aP & ~state.bs;
        state.bQ &= state.bz;
        state.bQ = state.cj ^ state.bQ;
        state.bQ = state.cf & ~state.bQ;
        state.bQ = state.aa ^ state.bQ;
        state.Q ^= state.bQ;
        state.bQ = state.bu & ~state.Q;
        state.aa = ~state.Q;
        state.cj = state.M & ~state.cr;
        state.cj = state.ci ^ state.cj;
        state.cj |= state.ay;
        state.cj = state.bt ^ state.cj;
        state.bB ^= state.cj;
        state.cF ^= state.bB;
        state.br ^= state.cF;
        // br was just updated, and the following block combines the new br with many fields. A
        // step of the form x &= ~br keeps x only in lanes where br is 0, and x |= br forces 1
        // where br is 1; these results feed the bC, ci, I, be and bF updates that follow.
        state.cB &= ~state.br;
        state.cB = state.cx ^ state.cB;
        state.cx = state.br | state.aK;
        state.cx = state.bv ^ state.cx;
        state.cx = state.aT & ~state.cx;
        state.cx = state.a ^ state.cx;
        state.cx |= state.aF;
        state.aS &= ~state.br;
        state.aS = state.bI ^ state.aS;
        state.aS = state.aT & ~state.aS;
        state.bM = state.br & ~state.bM;
        state.bM = state.ch ^ state.bM;
        state.bI = state.aK & ~state.br;
        state.bI = state.ch ^ state.bI;
        state.aO |= state.br;
        state.aO = state.cy ^ state.aO;
        state.aO = state.aT & ~state.aO;
        state.aO = state.bM ^ state.aO;
        state.W |= state.br;
        state.W = state.R ^ state.W;
        state.W &= state.aT;
        state.W = state.bI ^ state.W;
        state.W |= state.aF;
        state.W = state.aO ^ state.W;
        // bC is updated once and then read by more than twenty following steps as a selector
        // against X, ai, bp, am and related values; all of those products must see this
        // post-update bC.
        state.bC ^= state.W;
        state.W = state.bC & ~state.X;
        state.W = state.aH ^ state.W;
        state.W &= state.o;
        state.aO = state.bC & ~state.X;
        state.aO = state.X ^ state.aO;
        state.W = state.aO ^ state.W;
        state.bI = state.bC & state.ai;
        state.bI = state.aw ^ state.bI;
        state.aM = state.bI ^ state.aM;
        state.R = state.bC & ~state.ai;
        state.bM = state.R & ~state.o;
        state.bM = state.bI ^ state.bM;
        state.R = state.o | state.R;
        state.R = state.aO ^ state.R;
        state.aO = state.bC & ~state.bp;
        state.aO = state.bp ^ state.aO;
        state.aO |= state.o;
        state.bI = state.bC & state.bp;
        state.bI = state.i ^ state.bI;
        state.cy = state.bC & state.X;
        state.cy = state.aw ^ state.cy;
        state.aw = state.bC & ~state.am;
        state.aw = state.am ^ state.aw;
        state.ch = state.bC & ~state.am;
        state.ch &= ~state.o;
        state.ch = state.aw ^ state.ch;
        state.aw = state.bC & state.ai;
        state.a = state.bC & state.aH;
        state.a = state.am ^ state.a;
        state.bv = state.bC & ~state.ai;
        state.bv = state.aH ^ state.bv;
        state.cF = state.bC & state.i;
        state.bB = state.bC & state.am;
        state.bB = state.i ^ state.bB;
        state.bB &= ~state.o;
        state.bB = state.cy ^ state.bB;
        // cy becomes X ^ bC ^ o once the next step runs: a lane with X=1, bC=1, o=0 gives 0, and
        // flipping any single input flips the result.
        state.cy = state.X ^ state.bC;
        state.cy ^= state.o;
        state.bw ^= state.bC;
        state.bw = state.o & ~state.bw;
        state.bw = state.aw ^ state.bw;
        state.bp = state.bC & ~state.bp;
        state.bp |= state.o;
        state.bp = state.a ^ state.bp;
        state.ai = state.bC & state.ai;
        state.ai = state.am ^ state.ai;
        state.ai &= state.o;
        state.ai = state.aw ^ state.ai;
        state.aK ^= state.br;
        state.aS = state.aK ^ state.aS;
        state.aK = state.br | state.cz;
        state.aK = state.s ^ state.aK;
        state.bL = state.aK ^ state.bL;
        state.bL &= ~state.aF;
        state.aK = state.cA & ~state.br;
        state.aK = state.cC ^ state.aK;
        state.ci = state.aK ^ state.ci;
        // Stores the complement of the freshly updated ci; ci keeps this value until it is reused
        // as scratch from q and bV near the end of the round.
        state.aK = ~state.ci;
        state.s = state.aJ & state.br;
        state.s = state.af ^ state.s;
        state.I = state.s ^ state.I;
        state.s = state.I & ~state.bu;
        state.a = state.bu & ~state.I;
        state.i = state.I & state.bu;
        state.cj = state.bu & ~state.i;
        state.bt = state.I ^ state.bu;
        state.r = state.bt & state.Q;
        state.cm = ~state.I;
        // With aR = I | bu, cv = aR & ~bu reduces to I & ~bu: a lane with I=1, bu=1 gives aR=1 and
        // cv=0, while I=1, bu=0 gives cv=1.
        state.aR = state.I | state.bu;
        state.cv = state.aR & ~state.bu;
        state.cb = state.br | state.cb;
        state.cb = state.bk ^ state.cb;
        state.cb &= state.aT;
        state.cA = state.br & ~state.cA;
        state.cA = state.cC ^ state.cA;
        state.be = state.cA ^ state.be;
        state.cA = state.be & state.bs;
        state.cC = state.be & ~state.aP;
        state.ck = state.br | state.ck;
        state.ck = state.cg ^ state.ck;
        state.bO = state.ck ^ state.bO;
        state.bL = state.bO ^ state.bL;
        state.u ^= state.bL;
        state.t &= state.br;
        state.t = state.cz ^ state.t;
        state.t = state.aT & ~state.t;
        state.t = state.cB ^ state.t;
        state.t &= ~state.aF;
        state.t = state.aS ^ state.t;
        state.bF = state.t ^ state.bF;
        state.t = state.bF & state.y;
        // cg is narrowed by ~br only after ck has consumed the old cg a few steps earlier;
        // swapping the two would feed ck the new value.
        state.cg = state.cg & ~state.br;
        state.cg = state.as ^ state.cg;
        state.cb = state.cg ^ state.cb;
        state.cx = state.cb ^ state.cx;
        state.cx ^= state.U;
        state.cb = state.cx | state.S;
        state.cg = state.cx & state.S;
        state.as = ~state.cx;
        state.aJ = state.br | state.aJ;
        state.aJ = state.af ^ state.aJ;
        state.bT = state.aJ ^ state.bT;
        state.aJ = ~state.bT;
        state.cr = state.M & state.cr;
        state.cr = state.aV ^ state.cr;
        state.cr &= state.ay;
        // U turns into scratch here: M & ~U uses the U carried through the first part of the
        // round, and C is still U & ci from the start, so this combination equals M & ~U ^ (U &
        // ci) for the old U.
        state.U = state.M & ~state.U;
        state.U = state.C ^ state.U;
        state.cr = state.U ^ state.cr;
        state.cr |= state.E;
        state.H = state.U ^ state.H;
        state.cr = state.H ^ state.cr;
        state.cr = state.ac & ~state.cr;
        state.cr = state.ag ^ state.cr;
        // j is updated and immediately becomes the main selector for the aL, bl and bi
        // combinations that follow.
        state.j ^= state.cr;
        state.cr = state.j | state.aL;
        state.ag = state.bl | state.cr;
        state.ag = state.j ^ state.ag;
        state.H = state.cr & state.bi;
        state.cr = state.bi & ~state.cr;
        state.cr = state.ag ^ state.cr;
        // C = aL & ~ag with ag = aL & ~j reduces to aL & j: a lane with aL=1, j=1 gives ag=0 and
        // C=1, while aL=1, j=0 gives ag=1 and C=0.
        state.ag = state.aL & ~state.j;
        state.C = state.aL & ~state.ag;
        state.bD ^= state.ag;
        state.bD &= ~state.bi;
        state.bD = state.cc ^ state.bD;
        state.bo ^= state.ag;
        state.M = state.j & ~state.aL;
        state.ay = state.bi & ~state.M;
        state.ay = state.bo ^ state.ay;
        state.J = state.ay ^ state.J;
        state.bX ^= state.M;
        state.bX = state.bi & ~state.bX;
        state.bX = state.C ^ state.bX;
        state.bX = state.bE & ~state.bX;
        // M is j & ~aL here, so aL | M equals aL | j; C thus changes meaning from aL & j to aL |
        // j, and the steps before this line use the AND form.
        state.C = state.aL | state.M;
        state.ay = state.j ^ state.aL;
        state.bo = state.ay & ~state.bl;
        state.bo = state.ay ^ state.bo;
        state.bo &= state.bi;
        state.bo = state.cc ^ state.bo;
        state.bo = state.bE & ~state.bo;
        state.bo ^= state.cr;
        state.bo |= state.al;
        state.bf ^= state.ay;
        state.cr = state.bf & ~state.bi;
        state.cr = state.bf ^ state.cr;
        state.cc = state.bf & state.bi;
        state.bf = state.bi & ~state.bf;
        state.bf = state.ag ^ state.bf;
        state.ag = state.bl | state.ay;
        state.ag = state.M ^ state.ag;
        state.ag = state.bi & ~state.ag;
        state.M = state.ay ^ state.bl;
        state.H ^= state.M;
        state.bX ^= state.H;
        state.bo ^= state.bX;
        // A is updated and then crossed with I, bu, Q and bF in the long block below; most of
        // those results are consumed by the e, bb, k and c chains later in the round.
        state.A ^= state.bo;
        state.bo = state.bF & ~state.A;
        state.H = state.A & state.aR;
        state.M = state.A & state.s;
        state.M = state.cv ^ state.M;
        state.aV = state.A & state.I;
        state.aV = state.bt ^ state.aV;
        state.aV &= state.Q;
        state.af = state.A ^ state.bF;
        state.aS = state.A & state.bu;
        state.aS = state.I ^ state.aS;
        state.cB = state.aS & ~state.Q;
        state.cz = state.A & ~state.I;
        state.cz = state.s ^ state.cz;
        state.cz &= ~state.Q;
        state.cv = state.A & ~state.cv;
        state.cv = state.a ^ state.cv;
        state.cv &= ~state.Q;
        state.s = state.A & ~state.i;
        state.s = state.aR ^ state.s;
        state.bL = state.A & state.bu;
        state.cB = state.bL ^ state.cB;
        state.bL = state.A & ~state.cj;
        state.bL = state.bt ^ state.bL;
        state.bO = state.Q | state.bL;
        state.ck = state.A & ~state.I;
        state.ck = state.bu ^ state.ck;
        state.bk = state.Q | state.ck;
        state.ck = state.Q | state.ck;
        state.a = state.A & state.a;
        state.a = state.Q | state.a;
        // at = bF & ~ct with ct = A & bF reduces to bF & ~A: a lane with A=0, bF=1 gives ct=0 and
        // at=1.
        state.ct = state.A & state.bF;
        state.at = state.bF & ~state.ct;
        state.ba = state.bb & state.ct;
        state.bx = state.A | state.bF;
        state.aX = state.bx & ~state.bF;
        state.bJ = state.A & ~state.bF;
        state.bR = state.bb & state.bJ;
        state.bY = state.bb & state.bJ;
        state.ca = state.A & ~state.cj;
        state.ca = state.aR ^ state.ca;
        state.a = state.ca ^ state.a;
        state.bO = state.ca ^ state.bO;
        state.ca = state.A & ~state.aR;
        state.ca = state.aR ^ state.ca;
        state.ca = state.Q | state.ca;
        state.ca = state.H ^ state.ca;
        state.H = state.A & ~state.cj;
        state.au = state.Q | state.H;
        state.au = state.bL ^ state.au;
        state.bk = state.H ^ state.bk;
        state.H = state.A & ~state.bt;
        state.bL = state.H & ~state.Q;
        state.bL = state.s ^ state.bL;
        state.r = state.H ^ state.r;
        state.H = state.A & ~state.bu;
        state.H = state.bu ^ state.H;
        state.H &= ~state.Q;
        state.H = state.aS ^ state.H;
        state.aS = state.A & ~state.I;
        state.aS = state.bt ^ state.aS;
        state.ck = state.aS ^ state.ck;
        // Q is overwritten only after every use of the updated Q as a mask in this block; the ~Q
        // and Q | ... steps above must run first, and the later r chain reads this new scratch Q.
        state.Q = state.aS & ~state.Q;
        state.Q = state.M ^ state.Q;
        state.cv = state.aS ^ state.cv;
        state.aR = state.A & state.aR;
        state.aR = state.i ^ state.aR;
        state.bQ = state.aR ^ state.bQ;
        state.aR = state.j & ~state.bl;
        state.i = state.aR & state.bi;
        state.i = state.bE & state.i;
        state.i = state.cr ^ state.i;
        state.i = state.al | state.i;
        state.cr = state.j & state.aL;
        state.K = state.cr ^ state.K;
        state.K &= state.bi;
        state.cr = state.j & ~state.bl;
        state.cr = state.ay ^ state.cr;
        state.ag = state.cr ^ state.ag;
        state.ag = state.bE & ~state.ag;
        state.ag = state.bf ^ state.ag;
        state.ag &= state.al;
        state.ag = state.bX ^ state.ag;
        // E is updated, and the following values depend only on S and E. For a lane with S=1, E=0:
        // ag=1, bX=0, bf=1, cr=1 before its cx mask, ay=0, aS=0, s=1 and bh=1; aS equals E & S and
        // so matches bX.
        state.E ^= state.ag;
        state.ag = state.S ^ state.E;
        state.bX = state.S & state.E;
        state.bf = state.S & ~state.E;
        state.cr = state.E | state.bf;
        state.cr &= ~state.cx;
        state.ay = state.E & ~state.S;
        state.aS = state.E & ~state.ay;
        state.M = state.aS & ~state.cx;
        state.bt = state.cx | state.aS;
        state.s = state.S | state.E;
        state.bh = ~state.E;
        state.ar = state.bl | state.j;
        state.ar = state.C ^ state.ar;
        state.C = state.bi | state.ar;
        state.C = state.aR ^ state.C;
        state.C &= state.bE;
        state.C = state.bD ^ state.C;
        state.i = state.C ^ state.i;
        state.O ^= state.i;
        // Keeps the complement of the freshly updated O, which later steps do not read in plain
        // form here; O itself is read as a mask in the c, y and bF chains.
        state.i = ~state.O;
        state.K = state.ar ^ state.K;
        state.K &= state.bE;
        state.cc = state.ar ^ state.cc;
        state.K = state.cc ^ state.K;
        state.K &= ~state.al;
        state.K = state.J ^ state.K;
        state.m ^= state.K;
        // These values depend only on u, m and bs. With m=1, u=0: K=0, cc=1, ar=1, C=m | u=1, bD=0
        // and aR=0.
        state.K = state.u & ~state.m;
        state.J = state.K & ~state.bs;
        state.cc = state.m ^ state.u;
        state.ar = state.m & ~state.u;
        state.C = state.ar | state.u;
        state.bD = ~state.m;
        state.aR = state.u & state.m;
        state.aN = state.U ^ state.aN;
        state.aQ = state.aN ^ state.aQ;
        state.aQ &= state.ac;
        state.aQ = state.av ^ state.aQ;
        // aj is updated and then serves as the shared selector for the long run of aj & x and aj &
        // ~x products below, until aj itself is reused as scratch after bK is updated.
        state.aj ^= state.aQ;
        state.aQ = state.aj & ~state.aW;
        state.aQ = state.bG ^ state.aQ;
        state.av = state.aj & ~state.N;
        state.av = state.b ^ state.av;
        state.av &= ~state.p;
        state.av = state.aD ^ state.av;
        state.aN = state.aj & ~state.N;
        state.aN = state.N ^ state.aN;
        state.aN |= state.F;
        state.U = state.aj & state.bG;
        state.U = state.N ^ state.U;
        state.aU = state.aj & state.cp;
        state.aU = state.bZ ^ state.aU;
        state.bj ^= state.aU;
        state.aU = state.aj & ~state.bG;
        state.aU = state.b ^ state.aU;
        state.aq = state.aj & state.cp;
        state.aN = state.aq ^ state.aN;
        state.aN &= state.x;
        state.aq = state.aj & ~state.cE;
        state.aq |= state.p;
        state.aq = state.U ^ state.aq;
        state.U = state.aj & ~state.aW;
        state.U = state.bZ ^ state.U;
        state.n = state.aj & state.cp;
        state.n = state.aW ^ state.n;
        state.n |= state.F;
        state.bV = state.aj & ~state.bV;
        state.bV = state.bA ^ state.bV;
        // cd is updated and combined with aI, y and S in the next block; its complement is stored
        // in bc before cd is rewritten as scratch.
        state.cd ^= state.bV;
        state.bV = state.cd & state.aI;
        state.bV &= ~state.y;
        state.bV = state.aI ^ state.bV;
        state.g ^= state.bV;
        state.bA = state.aI & ~state.cd;
        state.bA &= ~state.y;
        state.bA = state.aI ^ state.bA;
        state.bH = state.cd & ~state.aI;
        state.bm = state.bH & ~state.y;
        state.bm = state.bH ^ state.bm;
        state.by = state.bm ^ state.by;
        state.bm = state.y | state.bH;
        state.bm = state.aI ^ state.bm;
        state.bH = state.y | state.bH;
        state.aB = state.cd | state.aI;
        state.aB = state.aB ^ state.y;
        state.aB &= state.S;
        state.bc = state.cd & ~state.y;
        state.bc = state.aI ^ state.bc;
        state.bW = state.S | state.bc;
        state.bW = state.bV ^ state.bW;
        state.bV = state.bc & ~state.S;
        state.bV = state.aI ^ state.bV;
        state.aB = state.bc ^ state.aB;
        state.bc = ~state.cd;
        state.aC = state.cd ^ state.aI;
        state.cD ^= state.aC;
        state.ah = state.S | state.cD;
        state.ah = state.bH ^ state.ah;
        state.cD &= ~state.S;
        state.bH = state.y | state.aC;
        state.bH = state.cd ^ state.bH;
        state.q = state.S | state.bH;
        state.q = state.aI ^ state.q;
        state.bH = state.S | state.bH;
        state.bH = state.bm ^ state.bH;
        state.bm = state.y | state.aC;
        state.bm = state.aI ^ state.bm;
        state.aI = state.bm & ~state.S;
        state.aI = state.bm ^ state.aI;
        state.bm = state.aC ^ state.y;
        state.d = state.bm ^ state.d;
        state.bm = state.aC & ~state.y;
        state.bm = state.cd ^ state.bm;
        state.cD = state.bm ^ state.cD;
        state.aC = state.aC & state.S;
        state.aC = state.ao ^ state.aC;
        state.cd &= ~state.S;
        state.cd = state.bA ^ state.cd;
        state.bS = state.aj & ~state.bS;
        state.bS = state.cq ^ state.bS;
        // c is updated and drives the large block that follows with bF, bb, k, y and bT; c itself
        // becomes scratch once its last plain read, in bF & c, has run.
        state.c ^= state.bS;
        state.bS = state.bb & state.c;
        state.bS = state.af ^ state.bS;
        state.cq = state.bF & state.c;
        state.aX = state.c | state.aX;
        state.aX = state.bo ^ state.aX;
        state.bA = state.c & ~state.y;
        state.ao = state.bA ^ state.bF;
        state.bm = state.bF & state.bA;
        state.bm = state.bA ^ state.bm;
        state.bm &= state.bT;
        state.bA = state.bx & ~state.c;
        state.bA = state.bJ ^ state.bA;
        state.ax = state.c | state.at;
        state.ax = state.k & ~state.ax;
        // ct still holds A & bF from the A block, so this yields (A & bF) ^ c; a lane with A=1,
        // bF=1, c=1 gives 0.
        state.ct = state.ct ^ state.c;
        state.ba = state.ct ^ state.ba;
        state.ba = state.k & ~state.ba;
        state.ba = state.bS ^ state.ba;
        state.bS = state.c | state.bx;
        state.bS = state.bx ^ state.bS;
        state.bR = state.bS ^ state.bR;
        state.bR = state.k & state.bR;
        state.ct = state.c | state.y;
        state.cn = state.bF & ~state.ct;
        state.cn = state.ct ^ state.cn;
        state.cn |= state.bT;
        state.bm = state.ct ^ state.bm;
        state.bq = state.bF & state.ct;
        state.aZ = state.bT | state.ct;
        state.z = state.bF & state.ct;
        state.z = state.y ^ state.z;
        state.cn = state.z ^ state.cn;
        state.cn &= ~state.O;
        state.ct &= ~state.y;
        state.z = state.bo & ~state.c;
        state.z = state.af ^ state.z;
        state.bP = state.bb & ~state.z;
        state.az = state.bb & state.z;
        state.bd = ~state.c;
        state.cG = state.c | state.bx;
        state.cG = state.at ^ state.cG;
        state.cG = state.bb & state.cG;
        state.cG = state.aX ^ state.cG;
        state.aX = state.c | state.bF;
        state.aX = state.bx ^ state.aX;
        state.co = state.bb & ~state.aX;
        state.ak = state.y & ~state.c;
        state.cH = state.bF & state.ak;
        state.cH &= ~state.bT;
        state.cI = state.bT | state.ak;
        state.cI = state.ao ^ state.cI;
        state.ao = state.bF & state.ak;
        state.ak &= state.bT;
        state.cJ = state.bJ & ~state.c;
        state.cJ = state.k & ~state.cJ;
        // cK = c ^ y is shared by the cL, cM, ao and bP chains below.
        state.cK = state.c ^ state.y;
        state.cL = state.cK & ~state.bT;
        state.cM = state.bF & ~state.cK;
        state.cM = state.y ^ state.cM;
        state.ak = state.cM ^ state.ak;
        state.ak |= state.O;
        state.ak = state.bm ^ state.ak;
        state.ao = state.cK ^ state.ao;
        state.cL = state.ao ^ state.cL;
        state.cL &= ~state.O;
        state.ao = state.bx & ~state.c;
        state.ao = state.af ^ state.ao;
        state.ao = state.bb & state.ao;
        state.ao = state.z ^ state.ao;
        state.ax = state.ao ^ state.ax;
        state.ax = state.I | state.ax;
        state.af &= ~state.c;
        state.az = state.af ^ state.az;
        state.at = state.c | state.at;
        state.at = state.bF ^ state.at;
        state.ao = state.at | state.bb;
        state.ao = state.z ^ state.ao;
        state.cJ = state.ao ^ state.cJ;
        state.ax = state.cJ ^ state.ax;
        state.T ^= state.ax;
        state.bP = state.at ^ state.bP;
        state.bx = state.bx & ~state.c;
        state.bx = state.bF ^ state.bx;
        state.co = state.bx ^ state.co;
        state.bx &= ~state.bb;
        state.bx = state.aX ^ state.bx;
        state.bR = state.bx ^ state.bR;
        state.bR = state.I | state.bR;
        state.bx = state.c & state.y;
        state.aX = state.bT | state.bx;
        state.aX = state.t ^ state.aX;
        state.aX = state.O | state.aX;
        state.bq = state.bx ^ state.bq;
        state.t = state.bF & state.bx;
        state.at = state.O | state.t;
        state.aX = state.t ^ state.aX;
        state.t = state.bF & ~state.bx;
        state.t = state.c ^ state.t;
        state.t &= ~state.bT;
        state.t = state.bq ^ state.t;
        state.bq = state.bF & ~state.bx;
        state.bq = state.bT | state.bq;
        state.bq = state.cK ^ state.bq;
        state.at = state.bq ^ state.at;
        state.cq = state.bx ^ state.cq;
        state.bq = state.bF & ~state.bx;
        state.bq = state.y ^ state.bq;
        state.cH = state.bq ^ state.cH;
        state.cH &= ~state.O;
        state.cH = state.cI ^ state.cH;
        // bx holds c & y, so y & ~bx equals y & ~c: a lane with y=1, c=1 gives 0, and y=1, c=0
        // gives 1.
        state.bx = state.y & ~state.bx;
        state.bx = state.bF & ~state.bx;
        state.bx = state.ct ^ state.bx;
        state.bx = state.bT & ~state.bx;
        state.ct = state.bF & state.c;
        state.ct = state.c ^ state.ct;
        state.ct &= ~state.bT;
        state.ct = state.cq ^ state.ct;
        state.cq = state.bF & ~state.c;
        state.cq = state.bF ^ state.cq;
        state.y = state.cq & ~state.bb;
        state.y = state.bS ^ state.y;
        state.y = state.k & ~state.y;
        state.y = state.cG ^ state.y;
        state.bR = state.y ^ state.bR;
        state.bR ^= state.N;
        state.cq = state.bb & state.cq;
        state.cq = state.bA ^ state.cq;
        state.cq = state.k & state.cq;
        state.cq = state.co ^ state.cq;
        state.cq &= ~state.I;
        state.cq = state.ba ^ state.cq;
        state.ae ^= state.cq;
        // The XOR followed by NOT equals ae ^ ~cq: with ae=1, cq=0 the XOR gives 1 and the NOT
        // stores 0.
        state.ae = ~state.ae;
        state.bo &= ~state.c;
        state.bo = state.A ^ state.bo;
        state.bY = state.bo ^ state.bY;
        state.bY = state.k & ~state.bY;
        state.bY = state.bP ^ state.bY;
        state.bP = state.bF & state.c;
        state.bP = state.cK ^ state.bP;
        state.bx = state.bP ^ state.bx;
        state.cn = state.bx ^ state.cn;
        state.aZ = state.bP ^ state.aZ;
        state.aZ &= ~state.O;
        state.aZ = state.ct ^ state.aZ;
        state.bT = state.bP & ~state.bT;
        state.bT = state.cM ^ state.bT;
        state.bT |= state.O;
        state.bT = state.t ^ state.bT;
        state.c = state.bJ ^ state.c;
        state.c = state.bb & ~state.c;
        state.c = state.af ^ state.c;
        state.c = state.k & state.c;
        state.c = state.az ^ state.c;
        state.c |= state.I;
        state.c = state.bY ^ state.c;
        state.bE ^= state.c;
        // bG is narrowed by aj only after its earlier reads in aQ, U and aU, which must see the
        // incoming bG.
        state.bG = state.aj & ~state.bG;
        state.aD = state.aj & ~state.aD;
        state.aD = state.h ^ state.aD;
        state.aD |= state.F;
        state.aD = state.aU ^ state.aD;
        state.aD = state.x & ~state.aD;
        state.aU = state.aj & ~state.h;
        state.c = state.aU & ~state.p;
        state.c = state.aj ^ state.c;
        state.n = state.c ^ state.n;
        state.n = state.x & ~state.n;
        state.aU = state.p | state.aU;
        state.b = state.aj & state.b;
        state.b = state.N ^ state.b;
        state.b &= state.p;
        state.N = state.aj & ~state.bZ;
        state.N = state.h ^ state.N;
        state.N |= state.p;
        state.N = state.aQ ^ state.N;
        state.N |= state.F;
        state.N = state.aq ^ state.N;
        state.aD ^= state.N;
        state.Y ^= state.aD;
        // Stores the complement of the updated Y; Y itself is rewritten as scratch from bX, ac and
        // cx further down.
        state.aD = ~state.Y;
        state.bZ ^= state.aj;
        state.aU = state.bZ ^ state.aU;
        state.bg = state.aj & ~state.bg;
        state.bg = state.aA ^ state.bg;
        // w is updated and then used as the selector in the aM, W, bv, aH, ch, aw and bI products,
        // which feed ad, D, bi and Z.
        state.w ^= state.bg;
        state.cF = state.w & ~state.cF;
        state.cF = state.bM ^ state.cF;
        state.aM = state.w & ~state.aM;
        state.aM = state.aO ^ state.aM;
        state.aM &= state.E;
        state.W = state.w & state.W;
        state.W = state.bw ^ state.W;
        state.aM ^= state.W;
        state.ad ^= state.aM;
        state.ad = ~state.ad;
        state.bv = state.w & state.bv;
        state.bv = state.bp ^ state.bv;
        state.aH = state.w & state.aH;
        state.aH = state.R ^ state.aH;
        state.aH = state.E & ~state.aH;
        state.aH = state.cF ^ state.aH;
        state.D ^= state.aH;
        state.ch = state.w & ~state.ch;
        state.ch = state.cy ^ state.ch;
        state.aw = state.w & ~state.aw;
        state.aw = state.ai ^ state.aw;
        state.aw &= state.E;
        state.aw = state.ch ^ state.aw;
        state.bi ^= state.aw;
        state.bI = state.w & state.bI;
        state.bI = state.bB ^ state.bI;
        state.bI = state.E & ~state.bI;
        state.bI = state.bv ^ state.bI;
        state.Z ^= state.bI;
        state.Z = ~state.Z;
        state.aY = state.aj & state.aY;
        state.aY = state.B ^ state.aY;
        // e is updated and then masks the ca, r, bk, bO, aV, bL, cz and cB chains, which feed h,
        // cf, V and v.
        state.e ^= state.aY;
        state.ca = state.e & ~state.ca;
        state.ca = state.au ^ state.ca;
        state.r = state.e & state.r;
        state.r = state.Q ^ state.r;
        state.r |= state.Y;
        state.bk = state.e & ~state.bk;
        state.bk = state.bQ ^ state.bk;
        state.bk &= ~state.Y;
        state.bO = state.e & ~state.bO;
        state.bO = state.cv ^ state.bO;
        state.r = state.bO ^ state.r;
        state.h ^= state.r;
        state.h = ~state.h;
        state.aV = state.e & ~state.aV;
        state.aV = state.H ^ state.aV;
        state.bL = state.e & state.bL;
        state.bL = state.cj ^ state.bL;
        state.bL |= state.Y;
        state.bL = state.ca ^ state.bL;
        state.cf ^= state.bL;
        state.cf = ~state.cf;
        state.cz = state.e & ~state.cz;
        state.cz = state.a ^ state.cz;
        state.bk = state.cz ^ state.bk;
        state.V ^= state.bk;
        state.cB = state.e & state.cB;
        state.cB = state.ck ^ state.cB;
        state.cB |= state.Y;
        state.cB = state.aV ^ state.cB;
        state.v ^= state.cB;
        state.cB = state.aj & ~state.aW;
        state.cB = state.aW ^ state.cB;
        state.cu = state.cB ^ state.cu;
        state.cu &= ~state.F;
        state.cu = state.av ^ state.cu;
        state.cu = state.x & ~state.cu;
        state.b = state.cB ^ state.b;
        state.b |= state.F;
        state.b = state.bj ^ state.b;
        state.cu ^= state.b;
        // ac is updated and combined with S, E, ay, bf and cx in the block below; S is read here
        // for the last time in its updated form before being rewritten.
        state.ac ^= state.cu;
        state.cu = state.S ^ state.ac;
        state.b = state.ac | state.s;
        state.b = state.ag ^ state.b;
        state.b = state.cx | state.b;
        state.bj = state.ac | state.E;
        state.bj = state.ag ^ state.bj;
        state.M = state.bj ^ state.M;
        state.bj = state.ay & ~state.ac;
        state.cr = state.bj ^ state.cr;
        state.cr = state.ci | state.cr;
        state.av = state.ac | state.ay;
        state.av = state.E ^ state.av;
        state.aW = state.ag & ~state.ac;
        state.s = state.ac | state.s;
        state.s = state.S ^ state.s;
        state.aV = state.cx | state.s;
        state.cb = state.s ^ state.cb;
        state.cb = state.ci | state.cb;
        state.Y = state.bX & ~state.ac;
        state.Y &= ~state.cx;
        state.Y = state.ci | state.Y;
        state.ck = state.ac | state.E;
        state.ck = state.aS ^ state.ck;
        state.aS = state.ay & ~state.ac;
        state.aS = state.ay ^ state.aS;
        state.aS = state.cx | state.aS;
        state.bk = state.E & ~state.ac;
        state.aS = state.bk ^ state.aS;
        state.bk = state.ac | state.E;
        state.bk = state.E ^ state.bk;
        state.bk &= ~state.cx;
        state.bk = state.aW ^ state.bk;
        state.aW = state.bf & ~state.ac;
        state.aW = state.bf ^ state.aW;
        state.cz = state.cx | state.aW;
        state.cz = state.cu ^ state.cz;
        state.cu = state.S & ~state.ac;
        state.cu = state.E ^ state.cu;
        state.b = state.cu ^ state.b;
        state.Y = state.b ^ state.Y;
        state.cu = state.cx & state.cu;
        state.cu = state.bj ^ state.cu;
        state.cb = state.cu ^ state.cb;
        state.cb &= ~state.X;
        // S becomes scratch from here, ending as the complement of ac, so every use of S's
        // incoming value must already have happened above.
        state.S = state.ac | state.S;
        state.S = state.ay ^ state.S;
        state.aV = state.S ^ state.aV;
        state.S = state.ac | state.ay;
        state.S &= ~state.cx;
        state.S = state.s ^ state.S;
        state.S = state.ci | state.S;
        state.S = state.bk ^ state.S;
        state.cb = state.S ^ state.cb;
        // Together with the NOT this gives ~(cb ^ aj); aj still holds its updated value here,
        // since aj is not reused as scratch until after bK is updated.
        state.cb = state.cb ^ state.aj;
        state.cb = ~state.cb;
        state.S = ~state.ac;
        state.bk = state.ay & ~state.ac;
        state.bk = state.bX ^ state.bk;
        state.bX = state.cx | state.bk;
        state.bX = state.aW ^ state.bX;
        state.bX &= ~state.ci;
        state.bX = state.M ^ state.bX;
        state.bk &= ~state.cx;
        state.bk = state.ck ^ state.bk;
        state.bk &= ~state.ci;
        state.bk = state.cz ^ state.bk;
        state.cz = state.bf & ~state.ac;
        state.cz = state.ag ^ state.cz;
        state.cg = state.cz ^ state.cg;
        state.cg = state.ci | state.cg;
        state.cg = state.aS ^ state.cg;
        state.cg = state.X | state.cg;
        state.cg = state.bX ^ state.cg;
        // j gets a second update within the same call, after its first update was used to derive
        // C, M, ay and others.
        state.j ^= state.cg;
        state.cx = state.cz & ~state.cx;
        state.cx = state.av ^ state.cx;
        state.cr = state.cx ^ state.cr;
        state.cr &= ~state.X;
        state.cr = state.bk ^ state.cr;
        // br also gets a second update in the round; the many br masks earlier saw only its first
        // update.
        state.br ^= state.cr;
        state.ay = state.ac | state.ay;
        state.ay = state.bf ^ state.ay;
        state.bt = state.ay ^ state.bt;
        state.bt &= ~state.ci;
        state.bt = state.aV ^ state.bt;
        state.bt = state.X | state.bt;
        state.bt = state.Y ^ state.bt;
        state.bz ^= state.bt;
        state.bz = ~state.bz;
        state.cB = state.p | state.cB;
        state.cB &= ~state.F;
        state.cB = state.aU ^ state.cB;
        state.n = state.cB ^ state.n;
        // G is updated and drives the cL, bH, bW, cd, aZ, aI, ah, ak, q, bV and aX chains, which
        // feed L, aL, aF, P, ap and aG.
        state.G ^= state.n;
        state.cL = state.G | state.cL;
        state.cL = state.bT ^ state.cL;
        state.L ^= state.cL;
        state.bH = state.G & ~state.bH;
        state.bH = state.g ^ state.bH;
        state.bH = state.ci & ~state.bH;
        state.bW = state.G & state.bW;
        state.bW = state.aB ^ state.bW;
        state.bW &= ~state.ci;
        state.cd = state.G & state.cd;
        state.cd = state.ci | state.cd;
        state.aZ = state.aZ | state.G;
        state.aZ = state.cn ^ state.aZ;
        state.aL = state.aZ ^ state.aL;
        state.aI = state.G & ~state.aI;
        state.aI = state.d ^ state.aI;
        state.bW = state.aI ^ state.bW;
        state.aF = state.bW ^ state.aF;
        state.aF = ~state.aF;
        state.bH = state.aI ^ state.bH;
        state.bH ^= state.F;
        state.bH = ~state.bH;
        state.ah = state.G & state.ah;
        state.ah = state.cD ^ state.ah;
        state.cd = state.ah ^ state.cd;
        state.P ^= state.cd;
        state.ak &= ~state.G;
        state.ak = state.cH ^ state.ak;
        state.ap ^= state.ak;
        state.q = state.G & ~state.q;
        state.q = state.by ^ state.q;
        state.ci = state.q & ~state.ci;
        state.bV = state.G & ~state.bV;
        state.bV = state.aC ^ state.bV;
        state.ci = state.bV ^ state.ci;
        state.aG ^= state.ci;
        state.aX &= ~state.G;
        state.aX = state.at ^ state.aX;
        state.aX ^= state.p;
        state.aX = ~state.aX;
        state.cp = state.aj & state.cp;
        state.cp = state.cE ^ state.cp;
        state.cE = state.cp & ~state.p;
        state.cE = state.bG ^ state.cE;
        state.F = state.cE & ~state.F;
        state.cp = state.p | state.cp;
        state.cp = state.U ^ state.cp;
        state.F ^= state.cp;
        state.aN ^= state.F;
        // bK is updated and combined with be, aP, bs, u, m and cc in the final block, which ends
        // by updating l and aT.
        state.bK ^= state.aN;
        state.aN = state.be & ~state.bK;
        state.aR &= ~state.bK;
        state.aR = state.u ^ state.aR;
        state.aR &= state.bs;
        state.F = state.aP & state.bK;
        state.cp = state.F & ~state.bs;
        state.cp &= state.be;
        state.cp = state.bC & ~state.cp;
        state.U = state.C & ~state.bK;
        state.U = state.u ^ state.U;
        // p = bs | bK is used for cE before being widened with be; a lane with bs=0, bK=1, be=1
        // gives cE=0 and then p=1.
        state.p = state.bs | state.bK;
        state.cE = state.p & ~state.be;
        state.p |= state.be;
        state.bG = state.u & ~state.bK;
        state.bG = state.ar ^ state.bG;
        state.bG = state.bs & ~state.bG;
        state.aj = state.m & ~state.bK;
        state.aj = state.u ^ state.aj;
        state.aj = state.bs | state.aj;
        state.aj = state.cc ^ state.aj;
        state.aj = state.e & ~state.aj;
        state.at = state.bK | state.u;
        state.at = state.cc ^ state.at;
        state.ci = state.at & ~state.bs;
        state.ci = state.U ^ state.ci;
        state.aR = state.at ^ state.aR;
        state.aj = state.aR ^ state.aj;
        state.aR = state.aP & ~state.bK;
        state.at = state.aR & ~state.bs;
        state.at = state.F ^ state.at;
        state.aN = state.at ^ state.aN;
        state.at = state.be & state.aR;
        state.U = state.aR & ~state.bs;
        state.cC = state.U ^ state.cC;
        state.cC = state.bC & state.cC;
        state.cC = state.cE ^ state.cC;
        state.cC &= ~state.am;
        state.aR ^= state.bs;
        state.aR ^= state.be;
        state.cE = state.bK | state.cc;
        state.cE = state.u ^ state.cE;
        state.U = state.bK | state.u;
        state.U = state.K ^ state.U;
        state.U &= ~state.bs;
        state.bV = state.bK | state.m;
        state.bV = state.u ^ state.bV;
        state.bV = state.bs & ~state.bV;
        state.bV = state.cc ^ state.bV;
        state.bV = state.e & state.bV;
        state.aC = state.bK & ~state.bs;
        state.aC = state.F ^ state.aC;
        state.K &= ~state.bK;
        state.K = state.bs | state.K;
        state.K = state.cE ^ state.K;
        state.bV = state.K ^ state.bV;
        state.cc = state.bK | state.cc;
        state.cc = state.m ^ state.cc;
        state.U = state.cc ^ state.U;
        state.U = state.e & state.U;
        state.U = state.ci ^ state.U;
        // ci must read U before U is ORed with bu on the following steps; otherwise ci would
        // always equal U's new value masked by bu.
        state.ci = state.U & state.bu;
        state.ci = state.aj ^ state.ci;
        state.l ^= state.ci;
        state.U = state.bu | state.U;
        state.U = state.aj ^ state.U;
        state.aT ^= state.U;
        state.bG = state.cc ^ state.bG;
        state.bG = state.e & ~state.bG;
        // cc is rebuilt as bs | bK, the value p held before it was widened with be; U ends as the
        // complement of bK, so both are left in this state for the next call.
        state.cc = state.bs | state.bK;
        state.U = ~state.bK;
    }
}
