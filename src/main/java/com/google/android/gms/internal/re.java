/*
 * Runs one fixed round of bitwise mixing over a block of state held in a qq object. The
 * constructor keeps a reference to that object, and zzb then reads and rewrites dozens of its
 * fields in one straight run of statements, with no branches and no loops. Many fields act first
 * as scratch values and later as results, so a step depends on whatever the steps above it left in
 * those fields. Fields that carry results forward are updated by XOR with a newly mixed value, so
 * the outcome of a call also depends on their values before the call.
 */
package com.google.android.gms.internal;

/**
 * Implements qs by changing the shared state in place instead of returning a value. zzb keeps no
 * local variables, so every intermediate result lives in a field of the held qq, and those fields
 * are overwritten freely as the round goes on.
 */
final class re implements qs {
    /**
     * Set by the constructor. zzb reads and writes this object's fields directly, so its changes
     * are visible to any other code that holds the same qq instance.
     */
    private qq a;

    /**
     * Stores the reference as given, so this object and the caller share one state object. A null
     * argument is accepted here, but the first field access in zzb would then throw
     * NullPointerException.
     */
    re(qq state) {
        this.a = state;
    }

    /**
     * Applies one round of mixing to the held state. Throughout, x & (y ^ -1) means x AND NOT y,
     * because XOR with -1 (all bits set in two's complement) flips every bit. For 4-bit x=1100 and
     * y=1010 it gives 1100 & 0101 = 0100. Statement order is part of the algorithm: a field is
     * often read as an input and then overwritten as scratch, so swapping two lines usually
     * changes the result.
     */
    @Override
    public final void zzb(byte[] input, byte[] output) {
        // ce, bq and z are read before this call writes them, so their incoming values feed the
        // round. ce is rebuilt over two steps as bq ^ ce ^ z and is then XORed into bS.
        this.a.ce = this.a.bq ^ this.a.ce;
        this.a.ce = this.a.ce ^ this.a.z;
        this.a.bS = this.a.ce ^ this.a.bS;
        // br is narrowed to the bits also set in z, then XORed with bU. bU still holds its
        // incoming value at this point; the next line overwrites it, so this read must stay above
        // that write.
        this.a.br = this.a.z & this.a.br;
        this.a.br = this.a.bU ^ this.a.br;
        // bU becomes b ^ ad, a new scratch value that the next several steps combine with N. ce
        // takes bU ^ N for use in later chains.
        this.a.bU = this.a.b ^ this.a.ad;
        this.a.ce = this.a.bU ^ this.a.N;
        // N | bU followed by XOR with bU leaves N & ~bU. With N=1100 and bU=1010, the OR is 1110
        // and the XOR gives 0100. That value is then XORed into av.
        this.a.bq = this.a.N | this.a.bU;
        this.a.bq = this.a.bU ^ this.a.bq;
        this.a.av = this.a.bq ^ this.a.av;
        // bq is recomputed from N | bU rather than reused, because the line above already consumed
        // the previous form into av. This copy is masked to the bits that are clear in al.
        this.a.bq = this.a.N | this.a.bU;
        this.a.bq = this.a.bq & (this.a.al ^ -1);
        this.a.bq = this.a.bZ ^ this.a.bq;
        this.a.bP = this.a.bq ^ this.a.bP;
        // A fresh chain in bq: b with N's bits removed, XOR ad, OR al, XOR bI, OR V, XOR av. The
        // result is folded into bI further down, before ai is updated.
        this.a.bq = this.a.b & (this.a.N ^ -1);
        this.a.bq = this.a.ad ^ this.a.bq;
        this.a.bq = this.a.al | this.a.bq;
        this.a.bq = this.a.bI ^ this.a.bq;
        this.a.bq = this.a.V | this.a.bq;
        this.a.bq = this.a.av ^ this.a.bq;
        // av is reused: b ^ r masked by z, XOR bR, with al's bits removed, then XOR br. bR still
        // holds its incoming value here, because this call writes bR only afterwards.
        this.a.av = this.a.b ^ this.a.r;
        this.a.av = this.a.av & this.a.z;
        this.a.av = this.a.bR ^ this.a.av;
        this.a.av = this.a.al & (this.a.av ^ -1);
        this.a.av = this.a.br ^ this.a.av;
        // The mixed av goes into aV, and aV goes into A. A is one of the result fields: it is
        // updated by XOR, so its old value carries into the new one.
        this.a.aV = this.a.av ^ this.a.aV;
        this.a.A = this.a.aV ^ this.a.A;
        // Once A is updated, aV holds A AND NOT Q and av holds Q OR A. For A=1100 and Q=1010 these
        // are 0100 and 1110.
        this.a.aV = this.a.A & (this.a.Q ^ -1);
        this.a.av = this.a.Q | this.a.A;
        // bR = ad & b is shared by the bI, bF and aN chains below. bR is rewritten later only
        // after all of those chains have read it.
        this.a.bR = this.a.ad & this.a.b;
        this.a.bI = this.a.bR & this.a.al;
        this.a.bI = this.a.bL ^ this.a.bI;
        this.a.bI = this.a.bI & (this.a.V ^ -1);
        this.a.bF = this.a.bR ^ this.a.bF;
        this.a.as = this.a.bF ^ this.a.as;
        this.a.as = this.a.V | this.a.as;
        this.a.bF = this.a.bR & (this.a.N ^ -1);
        this.a.bF = this.a.bU ^ this.a.bF;
        this.a.bF = this.a.al | this.a.bF;
        this.a.bF = this.a.ce ^ this.a.bF;
        // The chain result goes into aH and then into ag. ORing with F sets in aH every bit that
        // is set in F, before the XOR with au.
        this.a.aH = this.a.bF ^ this.a.aH;
        this.a.aH = this.a.aH | this.a.F;
        this.a.aH = this.a.au ^ this.a.aH;
        this.a.ag = this.a.aH ^ this.a.ag;
        // After ag is updated, aH and au are reused as Q AND NOT ag and A AND NOT ag. au was read
        // just above as an input, so this overwrite must come after that read.
        this.a.aH = this.a.Q & (this.a.ag ^ -1);
        this.a.au = this.a.A & (this.a.ag ^ -1);
        this.a.bF = this.a.N | this.a.bR;
        this.a.bF = this.a.aN ^ this.a.bF;
        // aN = bR & ~N followed by XOR with bR leaves bR & N, because the XOR removes the bits
        // that survived the mask. With bR=1100 and N=1010: 0100, then 1000.
        this.a.aN = this.a.bR & (this.a.N ^ -1);
        this.a.aN = this.a.bR ^ this.a.aN;
        this.a.bU = this.a.aN & (this.a.al ^ -1);
        this.a.bU = this.a.aL ^ this.a.bU;
        this.a.bI = this.a.bU ^ this.a.bI;
        this.a.bI = this.a.bI | this.a.F;
        this.a.bI = this.a.bq ^ this.a.bI;
        // ai takes the result by XOR. The block that follows builds many masks from ai, g, M and
        // o, and all of them must run after this update to see the new ai.
        this.a.ai = this.a.bI ^ this.a.ai;
        this.a.bI = this.a.g & this.a.ai;
        this.a.bq = this.a.g & (this.a.ai ^ -1);
        this.a.bq = this.a.bq & this.a.o;
        this.a.bq = this.a.ai ^ this.a.bq;
        this.a.bh = this.a.ai ^ this.a.bh;
        // bU = ai & ~M. aL and the next bU both take g & bU, so two fields briefly hold equal
        // values; later steps then change them differently.
        this.a.bU = this.a.ai & (this.a.M ^ -1);
        this.a.aL = this.a.g & this.a.bU;
        this.a.bU = this.a.g & this.a.bU;
        this.a.bU = this.a.ai ^ this.a.bU;
        this.a.cf = this.a.bU ^ this.a.cf;
        this.a.bU = this.a.bU & (this.a.o ^ -1);
        this.a.bU = this.a.ai ^ this.a.bU;
        // bL = M AND NOT ai, the mirror of bU above. With M=1100 and ai=1010 it is 0100. It is
        // then gated by g and o and finally XORed with bh.
        this.a.bL = this.a.M & (this.a.ai ^ -1);
        this.a.bZ = this.a.g & this.a.bL;
        this.a.bZ = this.a.bL ^ this.a.bZ;
        this.a.bZ = this.a.bZ & (this.a.o ^ -1);
        this.a.bL = this.a.g & this.a.bL;
        this.a.bL = this.a.o & (this.a.bL ^ -1);
        this.a.bL = this.a.bh ^ this.a.bL;
        // bh first holds M | ai, which bc, bI and bC read. It is then reassigned to M & ai, so the
        // steps that read the OR form must stay above that reassignment.
        this.a.bh = this.a.M | this.a.ai;
        this.a.bc = this.a.g & (this.a.bh ^ -1);
        this.a.bI = this.a.bh ^ this.a.bI;
        this.a.bI = this.a.o & (this.a.bI ^ -1);
        // With bh = M | ai, the mask bh & ~ai equals M & ~ai. bC then keeps the complement of that
        // within g.
        this.a.bC = this.a.bh & (this.a.ai ^ -1);
        this.a.bC = this.a.g & (this.a.bC ^ -1);
        this.a.bC = this.a.bh ^ this.a.bC;
        this.a.bh = this.a.M & this.a.ai;
        this.a.aT = this.a.bh ^ this.a.g;
        this.a.aT = this.a.o | this.a.aT;
        // be = ai & ~(M & ai), which equals ai & ~M. With ai=1100 and M=1010, M & ai = 1000 and
        // the result is 0100.
        this.a.be = this.a.ai & (this.a.bh ^ -1);
        this.a.bg = this.a.g & (this.a.be ^ -1);
        this.a.ao = this.a.bg & this.a.o;
        this.a.bg = this.a.o | this.a.bg;
        this.a.bg = this.a.cd ^ this.a.bg;
        this.a.be = this.a.g & (this.a.be ^ -1);
        this.a.be = this.a.bh ^ this.a.be;
        this.a.aT = this.a.be ^ this.a.aT;
        this.a.aO = this.a.bh ^ this.a.aO;
        this.a.aO = this.a.o & this.a.aO;
        this.a.aO = this.a.cd ^ this.a.aO;
        // cd was read as its incoming value by the bg and aO chains just above. Only here is it
        // replaced, by M ^ ai.
        this.a.cd = this.a.M ^ this.a.ai;
        this.a.bG = this.a.g & (this.a.cd ^ -1);
        this.a.bG = this.a.bh ^ this.a.bG;
        this.a.bI = this.a.bG ^ this.a.bI;
        this.a.cd = this.a.cd ^ this.a.g;
        this.a.ao = this.a.cd ^ this.a.ao;
        // aN from the chain above feeds cb, which is ORed with V, XORed with bf, masked by ~F and
        // XORed with bP. The result goes into k.
        this.a.cb = this.a.aN ^ this.a.cb;
        this.a.cb = this.a.V | this.a.cb;
        this.a.cb = this.a.bf ^ this.a.cb;
        this.a.cb = this.a.cb & (this.a.F ^ -1);
        this.a.cb = this.a.bP ^ this.a.cb;
        this.a.k = this.a.cb ^ this.a.k;
        // With bR = ad & b, the step ad & ~bR gives ad & ~b. It is then ORed with N and XORed with
        // the incoming bY.
        this.a.bR = this.a.ad & (this.a.bR ^ -1);
        this.a.bR = this.a.N | this.a.bR;
        this.a.bR = this.a.bY ^ this.a.bR;
        this.a.bY = this.a.al & (this.a.bR ^ -1);
        this.a.bY = this.a.ce ^ this.a.bY;
        this.a.am = this.a.bY ^ this.a.am;
        this.a.bR = this.a.bR & (this.a.al ^ -1);
        this.a.bR = this.a.bF ^ this.a.bR;
        this.a.as = this.a.bR ^ this.a.as;
        this.a.as = this.a.as & (this.a.F ^ -1);
        this.a.as = this.a.am ^ this.a.as;
        // i takes the result by XOR. The masks that follow all split i against G, and G is also
        // applied directly to q later on.
        this.a.i = this.a.as ^ this.a.i;
        // as and bP hold i & ~G, while am, bY and cb hold i & G. ce becomes G ^ (i & ~G), which
        // equals G | i because those two values share no bits. With i=1100 and G=1010: 0100, then
        // 1110.
        this.a.as = this.a.i & (this.a.G ^ -1);
        this.a.am = this.a.i & this.a.G;
        this.a.bR = this.a.am & (this.a.y ^ -1);
        this.a.bF = this.a.am & (this.a.y ^ -1);
        this.a.bY = this.a.i & this.a.G;
        this.a.ce = this.a.i & (this.a.G ^ -1);
        this.a.ce = this.a.G ^ this.a.ce;
        this.a.cb = this.a.i & this.a.G;
        this.a.bP = this.a.i & (this.a.G ^ -1);
        // bf = j & ~b, where j is still its incoming value. bf is read here for bw and again later
        // for ap; it is not rewritten in between.
        this.a.bf = this.a.j & (this.a.b ^ -1);
        this.a.bw = this.a.bf ^ this.a.bw;
        this.a.bw = this.a.bw & (this.a.al ^ -1);
        this.a.bw = this.a.br ^ this.a.bw;
        this.a.bV = this.a.bw ^ this.a.bV;
        // E takes the result by XOR. The following lines combine E with a and ac into many masks
        // that are later gated by ak and M.
        this.a.E = this.a.bV ^ this.a.E;
        this.a.aL = this.a.E | this.a.aL;
        this.a.aL = this.a.bq ^ this.a.aL;
        this.a.bC = this.a.E | this.a.bC;
        this.a.bC = this.a.be ^ this.a.bC;
        this.a.bZ = this.a.E | this.a.bZ;
        this.a.bZ = this.a.aT ^ this.a.bZ;
        this.a.bN = this.a.E ^ this.a.bN;
        // aT = a | E, so be = aT & ~E equals a & ~E. bV = (ac & ~aT) ^ aT gives aT | ac.
        this.a.aT = this.a.a | this.a.E;
        this.a.be = this.a.aT & (this.a.E ^ -1);
        this.a.bq = this.a.ac & (this.a.be ^ -1);
        this.a.bq = this.a.a ^ this.a.bq;
        this.a.bV = this.a.ac & (this.a.aT ^ -1);
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.bw = this.a.ac & (this.a.aT ^ -1);
        // br = a & E. aN, cd and bG all start from ac & br, so three fields briefly hold the same
        // value.
        this.a.br = this.a.a & this.a.E;
        this.a.aN = this.a.ac & this.a.br;
        this.a.aN = this.a.a ^ this.a.aN;
        this.a.cd = this.a.ac & this.a.br;
        this.a.bG = this.a.ac & this.a.br;
        this.a.bG = this.a.E ^ this.a.bG;
        // aD = a & ~E feeds bw, bp, az, aJ, aS and ch before aD itself becomes ac & aD. All of
        // those reads must come before that final overwrite.
        this.a.aD = this.a.a & (this.a.E ^ -1);
        this.a.bw = this.a.aD ^ this.a.bw;
        this.a.bp = this.a.ac & this.a.aD;
        this.a.az = this.a.aD ^ this.a.ac;
        this.a.aJ = this.a.ac & this.a.aD;
        this.a.aJ = this.a.E ^ this.a.aJ;
        this.a.aS = this.a.ac & this.a.aD;
        this.a.ch = this.a.ac & this.a.aD;
        this.a.ch = this.a.br ^ this.a.ch;
        this.a.aD = this.a.ac & this.a.aD;
        // bh is still M & ai here. It is masked by ~E and XORed with bc, which holds g & ~(M |
        // ai); the result is read after w is updated.
        this.a.bh = this.a.bh & (this.a.E ^ -1);
        this.a.bh = this.a.bc ^ this.a.bh;
        this.a.bc = this.a.ac & this.a.E;
        this.a.bc = this.a.br ^ this.a.bc;
        // ci = E & ~a. bp XORs it with ac & aD, and then ci is narrowed to the bits set in ac.
        this.a.ci = this.a.E & (this.a.a ^ -1);
        this.a.bp = this.a.ci ^ this.a.bp;
        this.a.ci = this.a.ac & this.a.ci;
        this.a.bI = this.a.E | this.a.bI;
        this.a.bI = this.a.bL ^ this.a.bI;
        this.a.bL = this.a.ac & this.a.E;
        this.a.bL = this.a.a ^ this.a.bL;
        this.a.cf = this.a.cf & (this.a.E ^ -1);
        this.a.cf = this.a.aO ^ this.a.cf;
        this.a.bg = this.a.bg & (this.a.E ^ -1);
        this.a.bg = this.a.ao ^ this.a.bg;
        // ao = a ^ E. aO and the later ao both take ac & ~(a ^ E), and ao finally becomes a XOR
        // that.
        this.a.ao = this.a.a ^ this.a.E;
        this.a.aO = this.a.ac & (this.a.ao ^ -1);
        this.a.ci = this.a.ao ^ this.a.ci;
        this.a.aS = this.a.ao ^ this.a.aS;
        this.a.ao = this.a.ac & (this.a.ao ^ -1);
        this.a.ao = this.a.a ^ this.a.ao;
        this.a.bU = this.a.bU & (this.a.E ^ -1);
        this.a.bU = this.a.aF ^ this.a.bU;
        this.a.ap = this.a.bf ^ this.a.ap;
        this.a.bs = this.a.ap ^ this.a.bs;
        this.a.aR = this.a.bs ^ this.a.aR;
        this.a.aR = this.a.H & (this.a.aR ^ -1);
        this.a.aR = this.a.n ^ this.a.aR;
        // O takes the result by XOR. aR and n both take y & ~O, and bs and ap both take O | y;
        // each pair is later changed along different paths.
        this.a.O = this.a.aR ^ this.a.O;
        this.a.aR = this.a.y & (this.a.O ^ -1);
        this.a.n = this.a.y & (this.a.O ^ -1);
        this.a.bs = this.a.O | this.a.y;
        this.a.ap = this.a.O | this.a.y;
        // bf is reused: r | b XOR b leaves r & ~b. With r=1100 and b=1010: 1110, then 0100.
        this.a.bf = this.a.r | this.a.b;
        this.a.bf = this.a.b ^ this.a.bf;
        this.a.bf = this.a.bf & this.a.z;
        this.a.bf = this.a.ca ^ this.a.bf;
        this.a.aM = this.a.bf ^ this.a.aM;
        this.a.aM = this.a.H & (this.a.aM ^ -1);
        this.a.aM = this.a.bS ^ this.a.aM;
        this.a.m = this.a.aM ^ this.a.m;
        // ba, bJ, aC, bu and L are read with their incoming values, and c is also still its old
        // value here, since it is updated much later. L is the first result field in this block,
        // and the chains down to the aa update are keyed on it.
        this.a.ba = this.a.ba & (this.a.c ^ -1);
        this.a.ba = this.a.bJ ^ this.a.ba;
        this.a.aC = this.a.ba ^ this.a.aC;
        this.a.aC = this.a.ae | this.a.aC;
        this.a.aC = this.a.bu ^ this.a.aC;
        this.a.L = this.a.aC ^ this.a.L;
        // aq, s, bK, aA, aw, ay, ax, bv and aG are each set from L combined with their old value
        // or a partner, then XORed with another incoming field. Several of these feed q.
        this.a.aq = this.a.L & this.a.aq;
        this.a.aq = this.a.s ^ this.a.aq;
        this.a.aq = this.a.aq | this.a.aj;
        this.a.s = this.a.L & this.a.ax;
        this.a.s = this.a.an ^ this.a.s;
        this.a.s = this.a.bA | this.a.s;
        this.a.bK = this.a.L & this.a.bK;
        this.a.bK = this.a.aQ ^ this.a.bK;
        this.a.aA = this.a.L & (this.a.aA ^ -1);
        this.a.aA = this.a.by ^ this.a.aA;
        this.a.aw = this.a.L & this.a.aw;
        this.a.aw = this.a.ay ^ this.a.aw;
        this.a.aw = this.a.aw | this.a.aj;
        this.a.ay = this.a.L & (this.a.bo ^ -1);
        this.a.ay = this.a.aB ^ this.a.ay;
        this.a.s = this.a.ay ^ this.a.s;
        this.a.ax = this.a.L & this.a.ax;
        this.a.ax = this.a.bO ^ this.a.ax;
        this.a.ax = this.a.bA | this.a.ax;
        this.a.bv = this.a.L & this.a.bv;
        this.a.bv = this.a.at ^ this.a.bv;
        this.a.bv = this.a.bv & (this.a.aj ^ -1);
        this.a.aG = this.a.L & (this.a.aG ^ -1);
        this.a.aG = this.a.ar ^ this.a.aG;
        this.a.aq = this.a.aG ^ this.a.aq;
        // q takes the result by XOR. The block that follows splits q, G, i and y into masks that
        // build bR, an, bY and aB.
        this.a.q = this.a.aq ^ this.a.q;
        this.a.aq = this.a.G & this.a.q;
        this.a.cb = this.a.aq ^ this.a.cb;
        this.a.cb = this.a.y | this.a.cb;
        this.a.aG = this.a.G & (this.a.aq ^ -1);
        this.a.aG = this.a.i & (this.a.aG ^ -1);
        this.a.aG = this.a.aq ^ this.a.aG;
        this.a.ar = this.a.i & this.a.aq;
        this.a.at = this.a.i & this.a.q;
        this.a.bO = this.a.at & (this.a.y ^ -1);
        this.a.bO = this.a.ce ^ this.a.bO;
        this.a.at = this.a.y | this.a.at;
        // ay = (G & ~q) ^ i, the value that bF and bP read next.
        this.a.ay = this.a.G & (this.a.q ^ -1);
        this.a.ay = this.a.ay ^ this.a.i;
        this.a.bF = this.a.ay ^ this.a.bF;
        this.a.bF = this.a.bF & (this.a.a ^ -1);
        this.a.aB = this.a.q & (this.a.G ^ -1);
        this.a.by = this.a.i & this.a.aB;
        this.a.by = this.a.aq ^ this.a.by;
        this.a.by = this.a.y | this.a.by;
        this.a.by = this.a.aG ^ this.a.by;
        this.a.bY = this.a.aB ^ this.a.bY;
        this.a.aG = this.a.bY & (this.a.y ^ -1);
        this.a.aG = this.a.as ^ this.a.aG;
        this.a.aG = this.a.aG & (this.a.a ^ -1);
        this.a.aG = this.a.bO ^ this.a.aG;
        this.a.bY = this.a.y & (this.a.bY ^ -1);
        this.a.bY = this.a.as ^ this.a.bY;
        this.a.bY = this.a.a | this.a.bY;
        this.a.bO = this.a.aB & (this.a.a ^ -1);
        this.a.aB = this.a.aB | this.a.y;
        // aq becomes q | G, replacing the earlier G & q. aQ takes aq ^ i first, and then aq & ~G,
        // which equals q & ~G.
        this.a.aq = this.a.q | this.a.G;
        this.a.aQ = this.a.aq ^ this.a.i;
        this.a.cb = this.a.aQ ^ this.a.cb;
        this.a.aQ = this.a.aq & (this.a.G ^ -1);
        this.a.bP = this.a.aQ ^ this.a.bP;
        this.a.an = this.a.bP | this.a.y;
        this.a.an = this.a.am ^ this.a.an;
        this.a.an = this.a.an & (this.a.a ^ -1);
        this.a.bP = this.a.bP | this.a.y;
        this.a.bP = this.a.ay ^ this.a.bP;
        this.a.bY = this.a.bP ^ this.a.bY;
        this.a.bP = this.a.i & (this.a.aq ^ -1);
        this.a.bP = this.a.aq ^ this.a.bP;
        this.a.bP = this.a.y & (this.a.bP ^ -1);
        this.a.bP = this.a.ce ^ this.a.bP;
        this.a.bO = this.a.bP ^ this.a.bO;
        // bP = q ^ G is read by ce, at, bR and ar below, before bP is rewritten in the N block.
        this.a.bP = this.a.q ^ this.a.G;
        this.a.ce = this.a.i & this.a.bP;
        this.a.ce = this.a.aQ ^ this.a.ce;
        this.a.aB = this.a.ce ^ this.a.aB;
        this.a.aB = this.a.aB & (this.a.a ^ -1);
        this.a.aB = this.a.by ^ this.a.aB;
        this.a.at = this.a.bP ^ this.a.at;
        this.a.bF = this.a.at ^ this.a.bF;
        this.a.bR = this.a.bP ^ this.a.bR;
        this.a.bR = this.a.a | this.a.bR;
        this.a.bR = this.a.cb ^ this.a.bR;
        this.a.ar = this.a.bP ^ this.a.ar;
        this.a.ar = this.a.y & this.a.ar;
        this.a.ar = this.a.as ^ this.a.ar;
        this.a.an = this.a.ar ^ this.a.an;
        // This block goes back to the L-keyed chains. bl, bo, bd and bn use values set near the
        // start of the L block, so they must stay after it.
        this.a.bl = this.a.L & this.a.bl;
        this.a.bl = this.a.bB ^ this.a.bl;
        this.a.ax = this.a.bl ^ this.a.ax;
        this.a.bo = this.a.L & (this.a.bo ^ -1);
        this.a.bo = this.a.bD ^ this.a.bo;
        this.a.bo = this.a.bo | this.a.bA;
        this.a.bd = this.a.L & (this.a.bd ^ -1);
        this.a.bd = this.a.bk ^ this.a.bd;
        this.a.bd = this.a.bd & (this.a.aj ^ -1);
        this.a.bd = this.a.aA ^ this.a.bd;
        // w takes the result by XOR. It then gates the bh, aL, bC and cf chains, whose results go
        // into D, H, Z and ad.
        this.a.w = this.a.bd ^ this.a.w;
        this.a.bh = this.a.w & (this.a.bh ^ -1);
        this.a.bh = this.a.bg ^ this.a.bh;
        this.a.D = this.a.bh ^ this.a.D;
        this.a.aL = this.a.aL & this.a.w;
        this.a.aL = this.a.bU ^ this.a.aL;
        this.a.H = this.a.aL ^ this.a.H;
        this.a.bC = this.a.w & (this.a.bC ^ -1);
        this.a.bC = this.a.bI ^ this.a.bC;
        this.a.Z = this.a.bC ^ this.a.Z;
        this.a.cf = this.a.w & (this.a.cf ^ -1);
        this.a.cf = this.a.bZ ^ this.a.cf;
        this.a.ad = this.a.cf ^ this.a.ad;
        this.a.bn = this.a.L & (this.a.bn ^ -1);
        this.a.bn = this.a.bM ^ this.a.bn;
        this.a.bo = this.a.bn ^ this.a.bo;
        this.a.bn = this.a.ah & this.a.bo;
        this.a.bn = this.a.ax ^ this.a.bn;
        // ak takes the result by XOR. The following block masks the scratch values built from a, E
        // and ac with ~ak, or ORs them with ak, then gates them by M and U.
        this.a.ak = this.a.bn ^ this.a.ak;
        this.a.bn = this.a.ch & (this.a.ak ^ -1);
        this.a.bn = this.a.ao ^ this.a.bn;
        this.a.bn = this.a.M & (this.a.bn ^ -1);
        this.a.ao = this.a.bq & (this.a.ak ^ -1);
        this.a.ao = this.a.bG ^ this.a.ao;
        this.a.aT = this.a.aT & (this.a.ak ^ -1);
        this.a.aT = this.a.aN ^ this.a.aT;
        this.a.aT = this.a.M & (this.a.aT ^ -1);
        this.a.aJ = this.a.aJ & (this.a.ak ^ -1);
        this.a.aJ = this.a.bq ^ this.a.aJ;
        this.a.aN = this.a.ak & (this.a.bp ^ -1);
        this.a.aN = this.a.br ^ this.a.aN;
        this.a.bV = this.a.bV & (this.a.ak ^ -1);
        this.a.bV = this.a.E ^ this.a.bV;
        this.a.aT = this.a.bV ^ this.a.aT;
        this.a.aT = this.a.U | this.a.aT;
        this.a.bV = this.a.bq & (this.a.ak ^ -1);
        this.a.bV = this.a.ch ^ this.a.bV;
        this.a.bV = this.a.M & this.a.bV;
        this.a.bL = this.a.ak | this.a.bL;
        this.a.bL = this.a.az ^ this.a.bL;
        this.a.bV = this.a.bL ^ this.a.bV;
        this.a.aT = this.a.bV ^ this.a.aT;
        // l takes the combined chain; it is read again in the J block as a mask.
        this.a.l = this.a.aT ^ this.a.l;
        this.a.an = this.a.an & (this.a.ak ^ -1);
        this.a.an = this.a.bY ^ this.a.an;
        // F takes the result. Then an = F | ad, aT and az = F & ~ad, bV = F & ad, bL and bM = ad &
        // ~F, and bG = F ^ ad. With F=1100 and ad=1010 these are 1110, 0100, 1000, 0010 and 0110.
        this.a.F = this.a.an ^ this.a.F;
        this.a.an = this.a.F | this.a.ad;
        this.a.aT = this.a.an & (this.a.ad ^ -1);
        this.a.bV = this.a.ad & this.a.F;
        this.a.bL = this.a.ad & (this.a.bV ^ -1);
        this.a.az = this.a.F & (this.a.ad ^ -1);
        this.a.bG = this.a.F ^ this.a.ad;
        this.a.bM = this.a.ad & (this.a.F ^ -1);
        this.a.aS = this.a.aS & (this.a.ak ^ -1);
        this.a.aS = this.a.be ^ this.a.aS;
        this.a.be = this.a.ak | this.a.ci;
        this.a.be = this.a.bw ^ this.a.be;
        this.a.be = this.a.M & (this.a.be ^ -1);
        this.a.be = this.a.aJ ^ this.a.be;
        this.a.aG = this.a.ak | this.a.aG;
        this.a.aG = this.a.bF ^ this.a.aG;
        this.a.aG = this.a.aG ^ this.a.bA;
        this.a.bF = this.a.ak & (this.a.a ^ -1);
        this.a.bF = this.a.ch ^ this.a.bF;
        this.a.bF = this.a.M & this.a.bF;
        this.a.bF = this.a.aN ^ this.a.bF;
        this.a.bF = this.a.U | this.a.bF;
        this.a.bF = this.a.be ^ this.a.bF;
        // j takes the result. j was read earlier for bf = j & ~b, so this update must stay after
        // that read.
        this.a.j = this.a.bF ^ this.a.j;
        this.a.cd = this.a.cd & (this.a.ak ^ -1);
        this.a.cd = this.a.aD ^ this.a.cd;
        this.a.cd = this.a.M & (this.a.cd ^ -1);
        this.a.cd = this.a.ao ^ this.a.cd;
        this.a.bc = this.a.ak | this.a.bc;
        this.a.bc = this.a.bp ^ this.a.bc;
        this.a.bn = this.a.bc ^ this.a.bn;
        this.a.aB = this.a.ak & (this.a.aB ^ -1);
        this.a.aB = this.a.bY ^ this.a.aB;
        this.a.B = this.a.aB ^ this.a.B;
        this.a.aB = this.a.a & (this.a.ak ^ -1);
        this.a.aB = this.a.bN ^ this.a.aB;
        this.a.aB = this.a.M & (this.a.aB ^ -1);
        this.a.bO = this.a.bO & (this.a.ak ^ -1);
        this.a.bO = this.a.bR ^ this.a.bO;
        // P takes the result. bO, bR, bY, bp and ao take H & P, bN takes H & ~P, and bc becomes (H
        // & ~P) ^ P, which equals H | P.
        this.a.P = this.a.bO ^ this.a.P;
        this.a.bO = this.a.H & this.a.P;
        this.a.bR = this.a.H & this.a.P;
        this.a.bN = this.a.H & (this.a.P ^ -1);
        this.a.bY = this.a.H & this.a.P;
        this.a.bc = this.a.H & (this.a.P ^ -1);
        this.a.bc = this.a.P ^ this.a.bc;
        this.a.bp = this.a.H & this.a.P;
        this.a.ao = this.a.H & this.a.P;
        this.a.bq = this.a.ak | this.a.bq;
        this.a.bq = this.a.aO ^ this.a.bq;
        this.a.aB = this.a.bq ^ this.a.aB;
        this.a.aB = this.a.aB & (this.a.U ^ -1);
        this.a.aB = this.a.cd ^ this.a.aB;
        // aj takes the result, and aB is rebuilt as aj ^ F. It is masked by ~x once x has been
        // updated.
        this.a.aj = this.a.aB ^ this.a.aj;
        this.a.aB = this.a.aj ^ this.a.F;
        this.a.br = this.a.ak | this.a.br;
        this.a.br = this.a.ci ^ this.a.br;
        this.a.br = this.a.M & (this.a.br ^ -1);
        this.a.br = this.a.aS ^ this.a.br;
        this.a.br = this.a.U | this.a.br;
        this.a.br = this.a.bn ^ this.a.br;
        // br ends XORed with ah and is then used as a gate throughout the R block below.
        this.a.br = this.a.br ^ this.a.ah;
        this.a.bo = this.a.bo | this.a.ah;
        this.a.bo = this.a.ax ^ this.a.bo;
        // aa takes the result. The block that follows derives masks from aa, C, K and S and gates
        // them with g and ai.
        this.a.aa = this.a.bo ^ this.a.aa;
        this.a.bo = this.a.C | this.a.aa;
        this.a.bo = this.a.K & (this.a.bo ^ -1);
        this.a.bo = this.a.aa ^ this.a.bo;
        // ax = aa & ~C, so bn = aa & ~ax equals aa & C. With aa=1100 and C=1010: 0100, then 1000.
        this.a.ax = this.a.aa & (this.a.C ^ -1);
        this.a.bn = this.a.aa & (this.a.ax ^ -1);
        this.a.aS = this.a.S | this.a.bn;
        this.a.ci = this.a.K & this.a.ax;
        this.a.ci = this.a.ax ^ this.a.ci;
        this.a.bW = this.a.ax ^ this.a.bW;
        this.a.bW = this.a.bW & (this.a.S ^ -1);
        this.a.bW = this.a.bt ^ this.a.bW;
        this.a.bW = this.a.g & this.a.bW;
        this.a.cd = this.a.K & this.a.ax;
        this.a.bz = this.a.ax ^ this.a.bz;
        this.a.bW = this.a.bz ^ this.a.bW;
        this.a.bW = this.a.bW & (this.a.ai ^ -1);
        this.a.bz = this.a.K & (this.a.aa ^ -1);
        this.a.aY = this.a.aa ^ this.a.aY;
        this.a.aY = this.a.aY & (this.a.S ^ -1);
        this.a.aY = this.a.aa ^ this.a.aY;
        this.a.aY = this.a.g & this.a.aY;
        this.a.aY = this.a.bo ^ this.a.aY;
        this.a.aY = this.a.ai | this.a.aY;
        this.a.bo = this.a.aa & (this.a.S ^ -1);
        this.a.bo = this.a.ci ^ this.a.bo;
        this.a.bo = this.a.g & this.a.bo;
        this.a.bo = this.a.bi ^ this.a.bo;
        this.a.bo = this.a.ai | this.a.bo;
        // bi = C & ~aa, the mirror of ax. It feeds bq, cd and aO and is then reshaped through K
        // and S.
        this.a.bi = this.a.C & (this.a.aa ^ -1);
        this.a.bq = this.a.K & (this.a.bi ^ -1);
        this.a.bq = this.a.aa ^ this.a.bq;
        this.a.bq = this.a.S | this.a.bq;
        this.a.bq = this.a.cd ^ this.a.bq;
        this.a.bq = this.a.g & this.a.bq;
        this.a.cd = this.a.K & (this.a.bi ^ -1);
        this.a.cd = this.a.cd & (this.a.S ^ -1);
        this.a.aO = this.a.bi & (this.a.S ^ -1);
        this.a.bi = this.a.K & this.a.bi;
        this.a.bi = this.a.C ^ this.a.bi;
        this.a.bi = this.a.bi & this.a.S;
        this.a.bi = this.a.g & (this.a.bi ^ -1);
        this.a.aD = this.a.C & this.a.aa;
        this.a.bF = this.a.K & this.a.aD;
        this.a.bF = this.a.aa ^ this.a.bF;
        this.a.bF = this.a.bF & (this.a.S ^ -1);
        this.a.bF = this.a.ci ^ this.a.bF;
        this.a.bF = this.a.g & (this.a.bF ^ -1);
        this.a.aD = this.a.aD ^ this.a.K;
        this.a.aD = this.a.aD & this.a.S;
        this.a.aD = this.a.bt ^ this.a.aD;
        this.a.aD = this.a.g & this.a.aD;
        // bt = C ^ aa. aS later takes bt ^ K, and ci takes that value ^ S.
        this.a.bt = this.a.C ^ this.a.aa;
        this.a.ci = this.a.K & (this.a.bt ^ -1);
        this.a.ci = this.a.bn ^ this.a.ci;
        this.a.aS = this.a.ci ^ this.a.aS;
        this.a.aD = this.a.aS ^ this.a.aD;
        this.a.aS = this.a.bt ^ this.a.K;
        this.a.ci = this.a.aS ^ this.a.S;
        this.a.bi = this.a.ci ^ this.a.bi;
        this.a.aY = this.a.bi ^ this.a.aY;
        // d takes the result. bc, which holds H | P, is masked by ~d, and aY takes d & H.
        this.a.d = this.a.aY ^ this.a.d;
        this.a.bc = this.a.bc & (this.a.d ^ -1);
        this.a.aY = this.a.d & this.a.H;
        this.a.bz = this.a.bt ^ this.a.bz;
        this.a.cd = this.a.bz ^ this.a.cd;
        this.a.bF = this.a.cd ^ this.a.bF;
        this.a.bo = this.a.bF ^ this.a.bo;
        // f takes the result. Then bo = f ^ Z, bF = f | Z, cd and bz = f & ~Z, bi = f & Z, and ci
        // = Z & ~f. With f=1100 and Z=1010 these are 0110, 1110, 0100, 1000 and 0010.
        this.a.f = this.a.bo ^ this.a.f;
        this.a.bo = this.a.f ^ this.a.Z;
        this.a.bF = this.a.f | this.a.Z;
        this.a.cd = this.a.bF & (this.a.Z ^ -1);
        this.a.bz = this.a.f & (this.a.Z ^ -1);
        this.a.bi = this.a.Z & this.a.f;
        this.a.ci = this.a.Z & (this.a.bi ^ -1);
        this.a.bn = this.a.K & this.a.bt;
        this.a.bn = this.a.ax ^ this.a.bn;
        this.a.aO = this.a.bn ^ this.a.aO;
        this.a.bn = this.a.g & this.a.aO;
        this.a.bn = this.a.aO ^ this.a.bn;
        this.a.bn = this.a.ai | this.a.bn;
        this.a.bn = this.a.aD ^ this.a.bn;
        // x takes the result, and aB (aj ^ F from above) is masked by ~x.
        this.a.x = this.a.bn ^ this.a.x;
        this.a.aB = this.a.aB & (this.a.x ^ -1);
        this.a.bn = this.a.K & (this.a.bt ^ -1);
        this.a.bn = this.a.bt ^ this.a.bn;
        this.a.bn = this.a.S | this.a.bn;
        this.a.bn = this.a.aS ^ this.a.bn;
        this.a.bq = this.a.bn ^ this.a.bq;
        this.a.bW = this.a.bq ^ this.a.bW;
        // r takes the result. r was read twice earlier as an input, and both reads see its old
        // value.
        this.a.r = this.a.bW ^ this.a.r;
        this.a.bx = this.a.L & (this.a.bx ^ -1);
        this.a.bx = this.a.aE ^ this.a.bx;
        this.a.bv = this.a.bx ^ this.a.bv;
        // e takes the result. A long run of masks built from e, A and Q follows, and later ones
        // are gated by ag and m.
        this.a.e = this.a.bv ^ this.a.e;
        this.a.bT = this.a.e | this.a.bT;
        this.a.bT = this.a.bX ^ this.a.bT;
        this.a.bT = this.a.m & (this.a.bT ^ -1);
        // bX = A & e, so bv = e & ~bX equals e & ~A. bv later becomes (e & ~A) ^ Q.
        this.a.bX = this.a.A & this.a.e;
        this.a.bv = this.a.e & (this.a.bX ^ -1);
        this.a.bx = this.a.Q | this.a.bv;
        this.a.bx = this.a.bX ^ this.a.bx;
        this.a.aE = this.a.ag | this.a.bx;
        this.a.bW = this.a.ag | this.a.bv;
        this.a.av = this.a.bv ^ this.a.av;
        this.a.bv = this.a.bv ^ this.a.Q;
        this.a.bq = this.a.Q | this.a.bX;
        this.a.bq = this.a.e ^ this.a.bq;
        this.a.aV = this.a.bX ^ this.a.aV;
        this.a.aV = this.a.ag | this.a.aV;
        this.a.aV = this.a.bq ^ this.a.aV;
        this.a.bq = this.a.Q | this.a.bX;
        this.a.bq = this.a.bX ^ this.a.bq;
        this.a.bq = this.a.ag | this.a.bq;
        this.a.bn = this.a.Q | this.a.bX;
        this.a.aS = this.a.aX & this.a.e;
        this.a.aS = this.a.cc ^ this.a.aS;
        this.a.aS = this.a.m & (this.a.aS ^ -1);
        this.a.bt = this.a.e & (this.a.Q ^ -1);
        this.a.aD = this.a.ag | this.a.bt;
        this.a.aD = this.a.bv ^ this.a.aD;
        this.a.aX = this.a.aX & (this.a.e ^ -1);
        this.a.aX = this.a.bH ^ this.a.aX;
        this.a.bT = this.a.aX ^ this.a.bT;
        this.a.cc = this.a.e | this.a.cc;
        this.a.cc = this.a.bm ^ this.a.cc;
        this.a.bm = this.a.A & (this.a.e ^ -1);
        this.a.aZ = this.a.e | this.a.aZ;
        this.a.aZ = this.a.bQ ^ this.a.aZ;
        this.a.aS = this.a.aZ ^ this.a.aS;
        this.a.bE = this.a.bE & this.a.e;
        this.a.bE = this.a.bH ^ this.a.bE;
        // bH = A ^ e. aZ and the later aX both take bH & ~Q.
        this.a.bH = this.a.A ^ this.a.e;
        this.a.bn = this.a.bH ^ this.a.bn;
        this.a.bn = this.a.bn & (this.a.ag ^ -1);
        this.a.aZ = this.a.bH & (this.a.Q ^ -1);
        this.a.aX = this.a.Q | this.a.bH;
        this.a.aX = this.a.bm ^ this.a.aX;
        this.a.au = this.a.aX ^ this.a.au;
        this.a.aX = this.a.bH & (this.a.Q ^ -1);
        this.a.aX = this.a.A ^ this.a.aX;
        this.a.aU = this.a.aU & (this.a.e ^ -1);
        this.a.aU = this.a.bQ ^ this.a.aU;
        this.a.aU = this.a.m & this.a.aU;
        this.a.aU = this.a.cc ^ this.a.aU;
        this.a.cc = this.a.ag & (this.a.aU ^ -1);
        this.a.cc = this.a.bT ^ this.a.cc;
        // al takes the result. The early steps that masked with al saw its old value.
        this.a.al = this.a.cc ^ this.a.al;
        this.a.aU = this.a.aU & (this.a.ag ^ -1);
        this.a.aU = this.a.bT ^ this.a.aU;
        // ab takes the result. aU, bT and cc all take ab | D; cc ^= D then leaves ab & ~D, and bQ
        // = D ^ ab.
        this.a.ab = this.a.aU ^ this.a.ab;
        this.a.aU = this.a.ab | this.a.D;
        this.a.bT = this.a.ab | this.a.D;
        this.a.cc = this.a.ab | this.a.D;
        this.a.cc = this.a.D ^ this.a.cc;
        this.a.bQ = this.a.D ^ this.a.ab;
        this.a.aW = this.a.aW & (this.a.e ^ -1);
        this.a.aW = this.a.cg ^ this.a.aW;
        this.a.aW = this.a.m & this.a.aW;
        this.a.aW = this.a.bE ^ this.a.aW;
        this.a.bE = this.a.ag | this.a.aW;
        this.a.bE = this.a.aS ^ this.a.bE;
        // J takes the result. Then bE = d & ~J, cg and bm = d & J, bv = J & ~d, aO and ch = d | J,
        // and aN = J ^ d. With J=1100 and d=1010: 0010, 1000, 0100, 1110 and 0110.
        this.a.J = this.a.bE ^ this.a.J;
        this.a.bE = this.a.d & (this.a.J ^ -1);
        this.a.cg = this.a.d & (this.a.bE ^ -1);
        this.a.bm = this.a.J & this.a.d;
        this.a.bv = this.a.J & (this.a.d ^ -1);
        this.a.aO = this.a.d | this.a.bv;
        this.a.ax = this.a.bv & this.a.l;
        this.a.be = this.a.bv & this.a.l;
        this.a.aN = this.a.J ^ this.a.d;
        this.a.ch = this.a.J | this.a.d;
        this.a.aJ = this.a.l & (this.a.ch ^ -1);
        this.a.bw = this.a.l & (this.a.ch ^ -1);
        this.a.cf = this.a.ch & this.a.l;
        this.a.aW = this.a.aW & this.a.ag;
        this.a.aW = this.a.aS ^ this.a.aW;
        this.a.X = this.a.aW ^ this.a.X;
        this.a.aW = this.a.e & (this.a.Q ^ -1);
        this.a.aW = this.a.bH ^ this.a.aW;
        this.a.bq = this.a.aW ^ this.a.bq;
        // aW = e & ~A is reused for aS, bZ and the next aW. bZ = aW ^ (aW & ~Q) ends as aW & Q.
        this.a.aW = this.a.e & (this.a.A ^ -1);
        this.a.aS = this.a.aW & (this.a.Q ^ -1);
        this.a.aS = this.a.bX ^ this.a.aS;
        this.a.bZ = this.a.aW & (this.a.Q ^ -1);
        this.a.bZ = this.a.aW ^ this.a.bZ;
        this.a.bn = this.a.bZ ^ this.a.bn;
        this.a.aW = this.a.aW & (this.a.Q ^ -1);
        this.a.aW = this.a.bH ^ this.a.aW;
        this.a.aE = this.a.aW ^ this.a.aE;
        this.a.aW = this.a.e & (this.a.Q ^ -1);
        this.a.aW = this.a.bX ^ this.a.aW;
        this.a.aW = this.a.aW & (this.a.ag ^ -1);
        // bX becomes e | A. bH ends as bX & Q, because XORing bX with bX & ~Q keeps only the bits
        // Q covers. bt becomes Q & ~bX in the same way, and bC = bX & ~e equals A & ~e.
        this.a.bX = this.a.e | this.a.A;
        this.a.aW = this.a.bX ^ this.a.aW;
        this.a.bH = this.a.bX & (this.a.Q ^ -1);
        this.a.bH = this.a.bX ^ this.a.bH;
        this.a.bH = this.a.ag & this.a.bH;
        this.a.bH = this.a.bt ^ this.a.bH;
        this.a.bt = this.a.Q | this.a.bX;
        this.a.bt = this.a.bX ^ this.a.bt;
        this.a.bZ = this.a.ag | this.a.bt;
        this.a.bZ = this.a.bx ^ this.a.bZ;
        this.a.bW = this.a.bt ^ this.a.bW;
        this.a.bx = this.a.bt & this.a.ag;
        this.a.bC = this.a.bX & (this.a.e ^ -1);
        this.a.aH = this.a.bC ^ this.a.aH;
        this.a.bx = this.a.bC ^ this.a.bx;
        this.a.bC = this.a.ag | this.a.bC;
        this.a.bC = this.a.bt ^ this.a.bC;
        this.a.aZ = this.a.bX ^ this.a.aZ;
        this.a.aZ = this.a.ag | this.a.aZ;
        this.a.aZ = this.a.av ^ this.a.aZ;
        // aP, aK and aw are combined with L once more, and c takes the result.
        this.a.aP = this.a.L & (this.a.aP ^ -1);
        this.a.aP = this.a.aK ^ this.a.aP;
        this.a.aw = this.a.aP ^ this.a.aw;
        this.a.c = this.a.aw ^ this.a.c;
        // aw = c ^ (A & ~c), which equals c | A.
        this.a.aw = this.a.A & (this.a.c ^ -1);
        this.a.aw = this.a.c ^ this.a.aw;
        this.a.aP = this.a.c & (this.a.O ^ -1);
        // From here c, O, y and G are combined. aK first holds c ^ O and is later reassigned to y
        // ^ c, so ar, which reads the first form, stays above that reassignment.
        this.a.aK = this.a.c ^ this.a.O;
        this.a.av = this.a.c & (this.a.y ^ -1);
        this.a.bX = this.a.av & (this.a.O ^ -1);
        this.a.bs = this.a.av ^ this.a.bs;
        this.a.bs = this.a.G & (this.a.bs ^ -1);
        this.a.av = this.a.c & (this.a.k ^ -1);
        this.a.bt = this.a.O | this.a.c;
        this.a.bI = this.a.y & this.a.c;
        this.a.aL = this.a.bI & (this.a.O ^ -1);
        this.a.bX = this.a.bI ^ this.a.bX;
        this.a.bX = this.a.G | this.a.bX;
        this.a.bt = this.a.bI ^ this.a.bt;
        this.a.bt = this.a.bt ^ this.a.G;
        this.a.bU = this.a.c & (this.a.bI ^ -1);
        this.a.bh = this.a.O | this.a.bU;
        this.a.bg = this.a.bh & (this.a.G ^ -1);
        this.a.bh = this.a.bh | this.a.G;
        this.a.aP = this.a.bU ^ this.a.aP;
        this.a.bd = this.a.bI & (this.a.G ^ -1);
        this.a.aA = this.a.c & (this.a.G ^ -1);
        this.a.bk = this.a.y & (this.a.c ^ -1);
        this.a.bl = this.a.bk & (this.a.O ^ -1);
        this.a.bB = this.a.bk & (this.a.O ^ -1);
        this.a.bB = this.a.c ^ this.a.bB;
        this.a.bB = this.a.G & this.a.bB;
        this.a.bB = this.a.bU ^ this.a.bB;
        this.a.aR = this.a.bk ^ this.a.aR;
        this.a.aR = this.a.aR & (this.a.G ^ -1);
        // bk = y | c feeds bl, bs and bd, then is ORed with O and G.
        this.a.bk = this.a.y | this.a.c;
        this.a.bl = this.a.bk ^ this.a.bl;
        this.a.aA = this.a.bl ^ this.a.aA;
        this.a.bl = this.a.O | this.a.bk;
        this.a.bl = this.a.bI ^ this.a.bl;
        this.a.bl = this.a.bl | this.a.G;
        this.a.bl = this.a.bk ^ this.a.bl;
        this.a.bk = this.a.O | this.a.bk;
        this.a.bs = this.a.bk ^ this.a.bs;
        this.a.bd = this.a.bk ^ this.a.bd;
        this.a.bk = this.a.bk | this.a.G;
        this.a.bI = this.a.c & (this.a.O ^ -1);
        this.a.ar = this.a.bI & (this.a.G ^ -1);
        this.a.ar = this.a.aK ^ this.a.ar;
        this.a.aK = this.a.y ^ this.a.c;
        this.a.as = this.a.O | this.a.aK;
        this.a.as = this.a.as | this.a.G;
        this.a.bP = this.a.O | this.a.aK;
        this.a.bP = this.a.c ^ this.a.bP;
        this.a.as = this.a.bP ^ this.a.as;
        this.a.n = this.a.aK ^ this.a.n;
        this.a.bk = this.a.n ^ this.a.bk;
        this.a.n = this.a.aK & (this.a.O ^ -1);
        this.a.n = this.a.G & this.a.n;
        this.a.n = this.a.bI ^ this.a.n;
        this.a.ap = this.a.aK ^ this.a.ap;
        this.a.aR = this.a.ap ^ this.a.aR;
        this.a.aL = this.a.aK ^ this.a.aL;
        this.a.bX = this.a.aL ^ this.a.bX;
        this.a.aK = this.a.aK ^ this.a.O;
        this.a.bg = this.a.aK ^ this.a.bg;
        // bj mixes its own value with ~L and bD. bA becomes bj & ~bA, and the chain ends in I.
        this.a.bj = this.a.bj & (this.a.L ^ -1);
        this.a.bj = this.a.bD ^ this.a.bj;
        this.a.bA = this.a.bj & (this.a.bA ^ -1);
        this.a.bA = this.a.bK ^ this.a.bA;
        this.a.bK = this.a.ah & this.a.bA;
        this.a.bK = this.a.s ^ this.a.bK;
        this.a.I = this.a.bK ^ this.a.I;
        this.a.aZ = this.a.I | this.a.aZ;
        this.a.aZ = this.a.aH ^ this.a.aZ;
        this.a.bC = this.a.bC & (this.a.I ^ -1);
        this.a.bC = this.a.bx ^ this.a.bC;
        this.a.bC = this.a.Y & (this.a.bC ^ -1);
        this.a.bx = this.a.A & this.a.I;
        this.a.aH = this.a.bx & (this.a.k ^ -1);
        // bK = I | c, and bD = bK & ~c equals I & ~c. aK, aL and the next bD all take A & ~bD.
        this.a.bK = this.a.I | this.a.c;
        this.a.bj = this.a.bK | this.a.k;
        this.a.bD = this.a.bK & (this.a.c ^ -1);
        this.a.aK = this.a.A & (this.a.bD ^ -1);
        this.a.aL = this.a.A & (this.a.bD ^ -1);
        this.a.bD = this.a.A & (this.a.bD ^ -1);
        this.a.bD = this.a.c ^ this.a.bD;
        this.a.bD = this.a.bD & (this.a.k ^ -1);
        this.a.ap = this.a.A & (this.a.bK ^ -1);
        this.a.ap = this.a.k | this.a.ap;
        this.a.bI = this.a.c & this.a.I;
        this.a.aL = this.a.bI ^ this.a.aL;
        this.a.bP = this.a.aL & (this.a.k ^ -1);
        this.a.cb = this.a.c & (this.a.bI ^ -1);
        this.a.at = this.a.A & this.a.bI;
        this.a.at = this.a.bI ^ this.a.at;
        this.a.bj = this.a.at ^ this.a.bj;
        this.a.bW = this.a.bW & (this.a.I ^ -1);
        this.a.bW = this.a.aD ^ this.a.bW;
        this.a.bW = this.a.Y & (this.a.bW ^ -1);
        this.a.bW = this.a.aZ ^ this.a.bW;
        // V takes the result, and bW = V & an follows at once. The earlier steps that used V as a
        // mask saw its old value.
        this.a.V = this.a.bW ^ this.a.V;
        this.a.bW = this.a.V & this.a.an;
        this.a.aX = this.a.aX & (this.a.I ^ -1);
        this.a.aX = this.a.bH ^ this.a.aX;
        this.a.aX = this.a.Y & (this.a.aX ^ -1);
        this.a.bH = this.a.I & (this.a.c ^ -1);
        this.a.aZ = this.a.A & this.a.bH;
        this.a.aZ = this.a.bI ^ this.a.aZ;
        this.a.aH = this.a.aZ ^ this.a.aH;
        this.a.aH = this.a.aI & this.a.aH;
        this.a.aH = this.a.bj ^ this.a.aH;
        this.a.aH = this.a.aH & (this.a.bb ^ -1);
        this.a.aZ = this.a.aI & this.a.aZ;
        this.a.bj = this.a.A & this.a.bH;
        this.a.bj = this.a.bK ^ this.a.bj;
        this.a.bj = this.a.bj | this.a.k;
        this.a.bj = this.a.aw ^ this.a.bj;
        this.a.bj = this.a.aI & (this.a.bj ^ -1);
        this.a.aS = this.a.I | this.a.aS;
        this.a.aS = this.a.bq ^ this.a.aS;
        this.a.aX = this.a.aS ^ this.a.aX;
        // v takes the result. aS and aX both become D & ~(f ^ v), and bq = f ^ (v & ~f) equals f |
        // v.
        this.a.v = this.a.aX ^ this.a.v;
        this.a.aX = this.a.f ^ this.a.v;
        this.a.aS = this.a.D & (this.a.aX ^ -1);
        this.a.aX = this.a.D & (this.a.aX ^ -1);
        this.a.bq = this.a.v & (this.a.f ^ -1);
        this.a.bq = this.a.f ^ this.a.bq;
        this.a.aw = this.a.A & (this.a.I ^ -1);
        this.a.aw = this.a.bI ^ this.a.aw;
        this.a.bP = this.a.aw ^ this.a.bP;
        this.a.bP = this.a.aI & (this.a.bP ^ -1);
        this.a.aw = this.a.A & (this.a.I ^ -1);
        this.a.aw = this.a.c ^ this.a.aw;
        this.a.aw = this.a.aw & (this.a.k ^ -1);
        this.a.aw = this.a.aL ^ this.a.aw;
        this.a.aw = this.a.aI & this.a.aw;
        // aL = c & ~I, later reassigned to I ^ c; steps between the two read the first form.
        this.a.aL = this.a.c & (this.a.I ^ -1);
        this.a.bI = this.a.A & this.a.aL;
        this.a.bI = this.a.I ^ this.a.bI;
        this.a.bI = this.a.bI | this.a.k;
        this.a.bK = this.a.aL ^ this.a.A;
        this.a.aD = this.a.k & this.a.bK;
        this.a.aD = this.a.bx ^ this.a.aD;
        this.a.aD = this.a.aI & this.a.aD;
        this.a.bx = this.a.bK & (this.a.k ^ -1);
        this.a.av = this.a.bK ^ this.a.av;
        this.a.aw = this.a.av ^ this.a.aw;
        this.a.aw = this.a.aw & (this.a.bb ^ -1);
        this.a.aL = this.a.A & this.a.aL;
        this.a.bI = this.a.aL ^ this.a.bI;
        this.a.bI = this.a.aI & this.a.bI;
        this.a.aL = this.a.I ^ this.a.c;
        this.a.av = this.a.A & (this.a.aL ^ -1);
        this.a.av = this.a.bH ^ this.a.av;
        this.a.av = this.a.k & this.a.av;
        this.a.av = this.a.at ^ this.a.av;
        this.a.av = this.a.aI & (this.a.av ^ -1);
        this.a.bx = this.a.aL ^ this.a.bx;
        this.a.aD = this.a.bx ^ this.a.aD;
        this.a.aD = this.a.aD | this.a.bb;
        this.a.bx = this.a.aL ^ this.a.k;
        this.a.bP = this.a.bx ^ this.a.bP;
        this.a.aw = this.a.bP ^ this.a.aw;
        // N takes the result. A dense block of masks from N with F, aj, an and V follows and feeds
        // al-gated chains.
        this.a.N = this.a.aw ^ this.a.N;
        this.a.aw = this.a.N | this.a.F;
        this.a.aw = this.a.aw & (this.a.V ^ -1);
        this.a.bP = this.a.F & (this.a.N ^ -1);
        this.a.bW = this.a.bP ^ this.a.bW;
        this.a.bW = this.a.al & (this.a.bW ^ -1);
        this.a.bP = this.a.N | this.a.F;
        this.a.bP = this.a.an ^ this.a.bP;
        this.a.bx = this.a.bP & this.a.V;
        this.a.bP = this.a.bP & this.a.V;
        this.a.at = this.a.N | this.a.F;
        this.a.at = this.a.bV ^ this.a.at;
        this.a.bH = this.a.V & (this.a.at ^ -1);
        this.a.bG = this.a.N | this.a.bG;
        this.a.bG = this.a.F ^ this.a.bG;
        // by = aj ^ (aj & ~N), which equals aj & N.
        this.a.by = this.a.aj & (this.a.N ^ -1);
        this.a.by = this.a.aj ^ this.a.by;
        this.a.ce = this.a.by & (this.a.F ^ -1);
        this.a.aQ = this.a.by & (this.a.x ^ -1);
        this.a.aq = this.a.an & (this.a.N ^ -1);
        this.a.aq = this.a.aT ^ this.a.aq;
        this.a.bP = this.a.aq ^ this.a.bP;
        this.a.bP = this.a.al & (this.a.bP ^ -1);
        // aq = (N | aj) ^ aj, which equals N & ~aj. ay and aq then both keep only the bits set in
        // F.
        this.a.aq = this.a.N | this.a.aj;
        this.a.aq = this.a.aj ^ this.a.aq;
        this.a.ay = this.a.aq & this.a.F;
        this.a.aq = this.a.aq & this.a.F;
        this.a.am = this.a.N | this.a.bL;
        this.a.aC = this.a.V | this.a.am;
        this.a.aC = this.a.at ^ this.a.aC;
        this.a.bW = this.a.aC ^ this.a.bW;
        this.a.bx = this.a.am ^ this.a.bx;
        this.a.bx = this.a.al & (this.a.bx ^ -1);
        this.a.bL = this.a.N | this.a.bL;
        this.a.bL = this.a.an ^ this.a.bL;
        this.a.bH = this.a.bL ^ this.a.bH;
        this.a.am = this.a.F & (this.a.N ^ -1);
        this.a.am = this.a.bM ^ this.a.am;
        this.a.am = this.a.am & (this.a.V ^ -1);
        this.a.am = this.a.bL ^ this.a.am;
        this.a.am = this.a.al & this.a.am;
        this.a.aC = this.a.az & (this.a.N ^ -1);
        this.a.aC = this.a.ad ^ this.a.aC;
        this.a.aw = this.a.aC ^ this.a.aw;
        this.a.bP = this.a.aw ^ this.a.bP;
        this.a.aw = this.a.az & (this.a.N ^ -1);
        this.a.at = this.a.N | this.a.aj;
        this.a.at = this.a.F & (this.a.at ^ -1);
        this.a.at = this.a.x | this.a.at;
        this.a.bu = this.a.N | this.a.an;
        this.a.ae = this.a.N | this.a.aT;
        this.a.ae = this.a.bV ^ this.a.ae;
        this.a.ae = this.a.V & (this.a.ae ^ -1);
        this.a.ae = this.a.bu ^ this.a.ae;
        this.a.am = this.a.ae ^ this.a.am;
        this.a.an = this.a.an ^ this.a.N;
        this.a.an = this.a.an & this.a.V;
        this.a.ae = this.a.N | this.a.aT;
        this.a.ae = this.a.aT ^ this.a.ae;
        this.a.an = this.a.ae ^ this.a.an;
        this.a.an = this.a.al & this.a.an;
        this.a.bu = this.a.ae & (this.a.V ^ -1);
        this.a.bu = this.a.bL ^ this.a.bu;
        this.a.bx = this.a.bu ^ this.a.bx;
        this.a.az = this.a.az & (this.a.N ^ -1);
        this.a.az = this.a.bV ^ this.a.az;
        this.a.bV = this.a.V & (this.a.az ^ -1);
        this.a.bV = this.a.bG ^ this.a.bV;
        this.a.bG = this.a.N | this.a.ad;
        this.a.bG = this.a.V & (this.a.bG ^ -1);
        this.a.bG = this.a.aC ^ this.a.bG;
        this.a.an = this.a.bG ^ this.a.an;
        this.a.bG = this.a.N | this.a.aj;
        this.a.aC = this.a.V & (this.a.N ^ -1);
        this.a.aC = this.a.aw ^ this.a.aC;
        this.a.aC = this.a.al & (this.a.aC ^ -1);
        this.a.aC = this.a.bV ^ this.a.aC;
        this.a.bV = this.a.aj ^ this.a.N;
        this.a.ce = this.a.bV ^ this.a.ce;
        this.a.ce = this.a.x | this.a.ce;
        this.a.aT = this.a.aT ^ this.a.N;
        this.a.aT = this.a.aT & this.a.V;
        this.a.aT = this.a.ae ^ this.a.aT;
        this.a.aT = this.a.al & (this.a.aT ^ -1);
        this.a.aT = this.a.bH ^ this.a.aT;
        this.a.bH = this.a.bM ^ this.a.N;
        this.a.bH = this.a.V & (this.a.bH ^ -1);
        this.a.bH = this.a.az ^ this.a.bH;
        this.a.bH = this.a.al & this.a.bH;
        this.a.bM = this.a.bM & (this.a.N ^ -1);
        this.a.bM = this.a.F ^ this.a.bM;
        this.a.bM = this.a.V & (this.a.bM ^ -1);
        this.a.bH = this.a.bM ^ this.a.bH;
        this.a.bM = this.a.aj & (this.a.N ^ -1);
        this.a.bM = this.a.F | this.a.bM;
        this.a.bM = this.a.bV ^ this.a.bM;
        this.a.bM = this.a.x | this.a.bM;
        this.a.aK = this.a.aL ^ this.a.aK;
        this.a.ap = this.a.aK ^ this.a.ap;
        this.a.bj = this.a.ap ^ this.a.bj;
        this.a.ap = this.a.k & this.a.aL;
        this.a.ap = this.a.bK ^ this.a.ap;
        this.a.bI = this.a.ap ^ this.a.bI;
        this.a.aD = this.a.bI ^ this.a.aD;
        // R takes the result. The next block splits f, Z, bF, bi, bz and cd by R, gates them with
        // br and J, and ends in U, g and u.
        this.a.R = this.a.aD ^ this.a.R;
        // aD and bI both start as bF & ~R; bI is then XORed with cd.
        this.a.aD = this.a.bF & (this.a.R ^ -1);
        this.a.bI = this.a.bF & (this.a.R ^ -1);
        this.a.bI = this.a.cd ^ this.a.bI;
        this.a.ap = this.a.br & this.a.bI;
        this.a.bK = this.a.bi & (this.a.R ^ -1);
        this.a.bK = this.a.br & this.a.bK;
        this.a.aK = this.a.bz & (this.a.R ^ -1);
        this.a.aK = this.a.ci ^ this.a.aK;
        this.a.aK = this.a.J & (this.a.aK ^ -1);
        this.a.az = this.a.R | this.a.f;
        this.a.az = this.a.Z ^ this.a.az;
        this.a.az = this.a.br & this.a.az;
        this.a.ae = this.a.f & (this.a.R ^ -1);
        this.a.ae = this.a.Z ^ this.a.ae;
        this.a.aw = this.a.f & (this.a.R ^ -1);
        this.a.aw = this.a.bF ^ this.a.aw;
        this.a.aw = this.a.br & this.a.aw;
        this.a.bu = this.a.f & (this.a.R ^ -1);
        this.a.bu = this.a.cd ^ this.a.bu;
        this.a.aw = this.a.bu ^ this.a.aw;
        this.a.aw = this.a.J & (this.a.aw ^ -1);
        this.a.bu = this.a.R | this.a.bi;
        this.a.bL = this.a.br & (this.a.bu ^ -1);
        this.a.ba = this.a.bz ^ this.a.R;
        this.a.bK = this.a.ba ^ this.a.bK;
        this.a.ba = this.a.bF & (this.a.R ^ -1);
        this.a.ba = this.a.f ^ this.a.ba;
        this.a.ba = this.a.ba | this.a.br;
        this.a.ba = this.a.ae ^ this.a.ba;
        this.a.bJ = this.a.bo ^ this.a.R;
        this.a.bJ = this.a.br & this.a.bJ;
        this.a.bJ = this.a.aD ^ this.a.bJ;
        this.a.bJ = this.a.J & (this.a.bJ ^ -1);
        this.a.bJ = this.a.ba ^ this.a.bJ;
        this.a.ba = this.a.R | this.a.bo;
        this.a.ba = this.a.br & this.a.ba;
        this.a.ba = this.a.bI ^ this.a.ba;
        this.a.aK = this.a.ba ^ this.a.aK;
        this.a.ba = this.a.f & (this.a.R ^ -1);
        this.a.ba = this.a.bo ^ this.a.ba;
        this.a.ba = this.a.br & (this.a.ba ^ -1);
        this.a.bz = this.a.bz & (this.a.R ^ -1);
        this.a.bz = this.a.bF ^ this.a.bz;
        this.a.bF = this.a.R | this.a.f;
        this.a.bF = this.a.bi ^ this.a.bF;
        this.a.bF = this.a.bF | this.a.br;
        this.a.bF = this.a.bu ^ this.a.bF;
        this.a.bF = this.a.J & this.a.bF;
        this.a.bF = this.a.bK ^ this.a.bF;
        this.a.bF = this.a.B & (this.a.bF ^ -1);
        this.a.cd = this.a.R | this.a.cd;
        this.a.cd = this.a.bi ^ this.a.cd;
        this.a.ap = this.a.cd ^ this.a.ap;
        this.a.cd = this.a.ci ^ this.a.R;
        this.a.bK = this.a.br & this.a.cd;
        this.a.bK = this.a.ae ^ this.a.bK;
        this.a.ae = this.a.cd ^ this.a.br;
        this.a.aw = this.a.ae ^ this.a.aw;
        this.a.bF = this.a.aw ^ this.a.bF;
        this.a.bF = this.a.bF ^ this.a.aI;
        this.a.cd = this.a.br & (this.a.cd ^ -1);
        this.a.cd = this.a.bz ^ this.a.cd;
        this.a.cd = this.a.J & this.a.cd;
        this.a.cd = this.a.ci ^ this.a.cd;
        this.a.cd = this.a.B & (this.a.cd ^ -1);
        // ci = f ^ (f & ~R), which equals f & R.
        this.a.ci = this.a.f & (this.a.R ^ -1);
        this.a.ci = this.a.f ^ this.a.ci;
        this.a.ba = this.a.ci ^ this.a.ba;
        this.a.ba = this.a.J & (this.a.ba ^ -1);
        this.a.ba = this.a.ap ^ this.a.ba;
        this.a.cd = this.a.ba ^ this.a.cd;
        // U takes the result. Its earlier uses as a mask saw the old value.
        this.a.U = this.a.cd ^ this.a.U;
        this.a.cd = this.a.R | this.a.Z;
        this.a.cd = this.a.bi ^ this.a.cd;
        this.a.az = this.a.cd ^ this.a.az;
        this.a.az = this.a.J & (this.a.az ^ -1);
        this.a.az = this.a.bK ^ this.a.az;
        this.a.az = this.a.az & this.a.B;
        this.a.az = this.a.bJ ^ this.a.az;
        // g takes the result. The many earlier masks that used g all saw its old value.
        this.a.g = this.a.az ^ this.a.g;
        this.a.az = this.a.R | this.a.f;
        this.a.bL = this.a.az ^ this.a.bL;
        this.a.bo = this.a.bo & (this.a.R ^ -1);
        this.a.bo = this.a.J & this.a.bo;
        this.a.bo = this.a.bL ^ this.a.bo;
        this.a.bo = this.a.B & this.a.bo;
        this.a.bo = this.a.aK ^ this.a.bo;
        this.a.u = this.a.bo ^ this.a.u;
        this.a.aL = this.a.A & this.a.aL;
        this.a.aL = this.a.cb ^ this.a.aL;
        this.a.aZ = this.a.aL ^ this.a.aZ;
        this.a.aZ = this.a.bb | this.a.aZ;
        this.a.aZ = this.a.bj ^ this.a.aZ;
        // T takes the result. aZ = T | D, bj = D ^ (ab | aZ) equals (ab | T) & ~D, aL = ab & ~T,
        // and cb = T & ~ab. With T=1100, D=1010 and ab=0110 these are 1110, 0100, 0010 and 1000.
        this.a.T = this.a.aZ ^ this.a.T;
        this.a.aZ = this.a.T | this.a.D;
        this.a.bj = this.a.ab | this.a.aZ;
        this.a.bj = this.a.D ^ this.a.bj;
        this.a.aL = this.a.ab | this.a.T;
        this.a.aL = this.a.T ^ this.a.aL;
        this.a.cb = this.a.T & (this.a.ab ^ -1);
    }
}
