/*
 * Applies one fixed, branch-free round of AND, OR, XOR and AND-NOT updates to the many fields of a
 * qq object held by reference, so every other holder of that object sees the changes. The
 * constructor captures the object and zzb does all the work: it reads each field's value at entry,
 * folds derived values back into long-lived fields by XOR, and reuses other fields as scratch
 * whose final values also stay in the object. There are no shifts, additions or branches, so bit k
 * of every result depends only on bit k of the inputs. Statement order matters throughout, because
 * many fields are read, then overwritten, then read again with a new meaning.
 */
package com.google.android.gms.internal;

// Updates the words of the shared state with a fixed sequence of bitwise operations;
// the byte arrays passed in are not read or written.
final class rg implements qs {
    /**
     * The state object this step mutates. It is assigned only in the constructor and is never
     * copied, so zzb writes straight into the caller's instance.
     */
    private qq a;

    /**
     * Stores the reference without checking it. A null shows up only when zzb first reads a field,
     * which throws NullPointerException before any field has been written.
     */
    rg(qq state) {
        this.a = state;
    }

    /**
     * Runs the whole update in one pass with no loops, branches or return value, so its cost does
     * not depend on the field values. Fields such as T, R, E and br are XORed with values derived
     * from the current state, so the effect of a call depends on what the fields held when it
     * started. The two array arguments are never dereferenced, so passing null for them does not
     * throw here.
     */
    @Override
    public final void zzb(byte[] input, byte[] output) {
        // ap is built in four steps from its own old value and the entry values of I, bJ, bb and
        // ar, all read before later statements overwrite them. Four-bit example: ap=1100 and
        // I=1010 give ap & ~I = 0100; XOR with bJ=0011 then gives 0111.
        this.a.ap = this.a.ap & ~this.a.I;
        this.a.ap = this.a.bJ ^ this.a.ap;
        this.a.ap = this.a.bb | this.a.ap;
        this.a.ap = this.a.ar ^ this.a.ap;
        // The ap chain result is folded into am, and am into T. T is XORed once more near the end
        // with aX, so both folds reach its final value.
        this.a.am = this.a.ap ^ this.a.am;
        this.a.T = this.a.am ^ this.a.T;
        this.a.bk = this.a.c | this.a.bk;
        this.a.bk = this.a.aQ ^ this.a.bk;
        this.a.bk = this.a.bk | this.a.I;
        this.a.bk = this.a.bW ^ this.a.bk;
        this.a.aS = this.a.bk ^ this.a.aS;
        this.a.aS = this.a.k & this.a.aS;
        this.a.aS = this.a.bL ^ this.a.aS;
        this.a.R = this.a.aS ^ this.a.R;
        this.a.aA = this.a.bm ^ this.a.aA;
        // E takes its first new value here, before aA is overwritten with E & a. Every read of E
        // until its second update further down sees this value, so these three lines cannot be
        // reordered.
        this.a.E = this.a.aA ^ this.a.E;
        this.a.aA = this.a.E & this.a.a;
        // bm, aS and bL all start from ak masked by aA, and bk starts from ac & aA. Fields with
        // identical right-hand sides are separate copies because each one is then transformed
        // differently.
        this.a.bm = this.a.ak & ~this.a.aA;
        this.a.aS = this.a.ak & this.a.aA;
        this.a.bL = this.a.ak & this.a.aA;
        this.a.bL = this.a.ac & ~this.a.bL;
        this.a.bk = this.a.ac & this.a.aA;
        // a & ~(E & a) equals a & ~E. Three fields copy ak & ~bW from this value before bW itself
        // is overwritten with that same expression, so those reads must come first.
        this.a.bW = this.a.a & ~this.a.aA;
        this.a.aQ = this.a.ak & ~this.a.bW;
        this.a.am = this.a.ak & ~this.a.bW;
        this.a.am = this.a.E ^ this.a.am;
        this.a.ap = this.a.ak & ~this.a.bW;
        this.a.ap = this.a.aA ^ this.a.ap;
        this.a.ap = this.a.ap | this.a.ac;
        this.a.bW = this.a.ak & ~this.a.bW;
        // The entry value of ar was already consumed by the ap chain at the top, so ar can be
        // reused here. It becomes (E | ce) ^ ch ^ M and is then merged into bJ.
        this.a.ar = this.a.E | this.a.ce;
        this.a.ar = this.a.ch ^ this.a.ar;
        this.a.ar = this.a.ar ^ this.a.M;
        // bJ is rebuilt from be, M, ch and g after its entry value was read by the ap chain.
        // Because g bits are cleared before the XOR with ar, bJ equals ar wherever g is set.
        this.a.bJ = this.a.be & ~this.a.E;
        this.a.bJ = this.a.bJ & this.a.M;
        this.a.bJ = this.a.ch ^ this.a.bJ;
        this.a.bJ = this.a.bJ & ~this.a.g;
        this.a.bJ = this.a.ar ^ this.a.bJ;
        this.a.ar = this.a.ce & ~this.a.E;
        this.a.ar = this.a.ah ^ this.a.ar;
        this.a.ar = this.a.ar & this.a.M;
        this.a.aT = this.a.E | this.a.a;
        // ak & ~aT shares no bits with aT, so the XOR on the next line acts as OR and aJ ends as
        // ac & ~(E | a | ak). Example: E=0001, a=0010, ak=0100 and ac=1111 give aJ=1000.
        this.a.aJ = this.a.ak & ~this.a.aT;
        this.a.aJ = this.a.aT ^ this.a.aJ;
        this.a.aJ = this.a.ac & ~this.a.aJ;
        this.a.bh = this.a.ak & this.a.aT;
        this.a.bh = this.a.E ^ this.a.bh;
        this.a.bk = this.a.bh ^ this.a.bk;
        this.a.bk = this.a.M | this.a.bk;
        this.a.bh = this.a.ac & this.a.bh;
        this.a.cg = this.a.aT | this.a.ac;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.aT = this.a.bm ^ this.a.ac;
        // s holds E & ~a and feeds bW, bA, aS and bm before being narrowed to ak & s and merged
        // with E ^ a. Those earlier reads must stay ahead of the narrowing.
        this.a.s = this.a.E & ~this.a.a;
        this.a.bW = this.a.s ^ this.a.bW;
        this.a.bW = this.a.bW & ~this.a.ac;
        this.a.bW = this.a.bX ^ this.a.bW;
        this.a.bA = this.a.s ^ this.a.ak;
        this.a.bh = this.a.bA ^ this.a.bh;
        this.a.bA = this.a.s & ~this.a.ac;
        this.a.bA = this.a.bm ^ this.a.bA;
        this.a.bA = this.a.M | this.a.bA;
        this.a.aS = this.a.s ^ this.a.aS;
        this.a.bm = this.a.ak & this.a.s;
        this.a.bm = this.a.aA ^ this.a.bm;
        this.a.bm = this.a.ac & ~this.a.bm;
        this.a.bm = this.a.aS ^ this.a.bm;
        this.a.bm = this.a.bm & ~this.a.M;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.s = this.a.ak & this.a.s;
        // aT was last set from bm ^ ac and read by the bm chain just above. Here it is reset to E
        // ^ a, which s, aS and aV then consume.
        this.a.aT = this.a.E ^ this.a.a;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.ap = this.a.s ^ this.a.ap;
        this.a.ap = this.a.ap & ~this.a.M;
        this.a.aS = this.a.ak & this.a.aT;
        this.a.aS = this.a.aA ^ this.a.aS;
        this.a.aV = this.a.ak & ~this.a.aT;
        this.a.aV = this.a.aA ^ this.a.aV;
        // ai ^ (ai & ~E) leaves exactly ai & E. Example: ai=1100 and E=1010 give ai & ~E = 0100
        // and then 1000. After masking with M and g and two more XORs with E, the value is finally
        // gated by o.
        this.a.aA = this.a.ai & ~this.a.E;
        this.a.aA = this.a.ai ^ this.a.aA;
        this.a.aA = this.a.aA & this.a.M;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.aA & ~this.a.g;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.o & ~this.a.aA;
        // bR = a & ~E is reused by the bO, aV, ao and aQ chains. It must keep this value until it
        // is overwritten with af & ~bH further down.
        this.a.bR = this.a.a & ~this.a.E;
        this.a.bO = this.a.ak & this.a.bR;
        this.a.ao = this.a.ac & ~this.a.bO;
        this.a.ao = this.a.am ^ this.a.ao;
        this.a.ao = this.a.M | this.a.ao;
        this.a.ao = this.a.bh ^ this.a.ao;
        this.a.bO = this.a.ac & this.a.bO;
        this.a.bO = this.a.aV ^ this.a.bO;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.aT ^ this.a.aV;
        this.a.bL = this.a.aV ^ this.a.bL;
        this.a.bL = this.a.M | this.a.bL;
        // bR ^ (ak & bR) equals bR & ~ak. With bR=0110 and ak=0011, ak & bR = 0010 and the XOR
        // gives 0100.
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.bR ^ this.a.aV;
        this.a.aV = this.a.ac & this.a.aV;
        this.a.aV = this.a.s ^ this.a.aV;
        this.a.bA = this.a.aV ^ this.a.bA;
        this.a.bA = this.a.U & this.a.bA;
        this.a.bA = this.a.ao ^ this.a.bA;
        // br, a long-lived field, absorbs the bA chain here. cf, ay and a fresh bA are derived
        // from the updated br, so this XOR must happen first.
        this.a.br = this.a.bA ^ this.a.br;
        this.a.cf = this.a.br | this.a.cf;
        this.a.ay = this.a.ay & ~this.a.br;
        this.a.bA = this.a.br | this.a.cb;
        this.a.ao = this.a.ac & this.a.bR;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.ao = this.a.ao & ~this.a.M;
        this.a.ao = this.a.bO ^ this.a.ao;
        this.a.ao = this.a.U & ~this.a.ao;
        this.a.ao = this.a.bm ^ this.a.ao;
        // j is XORed with the ao result, and ao is then reused for j & bE. The block that follows
        // splits j and bE into their AND, AND-NOT and XOR parts and mixes each part with bl and
        // aL.
        this.a.j = this.a.ao ^ this.a.j;
        this.a.ao = this.a.j & this.a.bE;
        this.a.bm = this.a.ao & ~this.a.bl;
        this.a.bO = this.a.ao & ~this.a.bl;
        this.a.bH = this.a.ao ^ this.a.bH;
        // bX = ao ^ (ao & ~bl) reduces to ao & bl, which is j & ~bE & bl. Example: j=1100, bE=0100
        // and bl=1010 give ao=1000 and ao & ~bl = 0000, so bX=1000.
        this.a.ao = this.a.j & ~this.a.bE;
        this.a.bX = this.a.ao & ~this.a.bl;
        this.a.bX = this.a.ao ^ this.a.bX;
        this.a.aV = this.a.ao ^ this.a.bl;
        this.a.s = this.a.aL & ~this.a.aV;
        this.a.aT = this.a.aL & this.a.aV;
        this.a.aT = this.a.bH ^ this.a.aT;
        this.a.ao = this.a.ao & this.a.aL;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.bX = this.a.bE ^ this.a.j;
        this.a.bH = this.a.bX & ~this.a.aL;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.bh = this.a.aL & this.a.bV;
        this.a.am = this.a.aL & ~this.a.bV;
        this.a.am = this.a.j ^ this.a.am;
        // aw = bE | j, so bu = aw & ~j equals bE & ~j. bV is later computed directly as bE & ~j,
        // which gives the same bits.
        this.a.aw = this.a.bE | this.a.j;
        this.a.bu = this.a.aw & ~this.a.j;
        this.a.bN = this.a.aL | this.a.bu;
        this.a.bN = this.a.aV ^ this.a.bN;
        this.a.ci = this.a.bu ^ this.a.ci;
        this.a.bu = this.a.ci & this.a.aL;
        this.a.bu = this.a.j ^ this.a.bu;
        this.a.ci = this.a.ci & this.a.aL;
        this.a.bm = this.a.aw ^ this.a.bm;
        this.a.ci = this.a.bm ^ this.a.ci;
        this.a.aI = this.a.aw ^ this.a.aI;
        this.a.aI = this.a.aI & ~this.a.aL;
        this.a.bm = this.a.j & ~this.a.bl;
        this.a.bm = this.a.bE ^ this.a.bm;
        this.a.bm = this.a.bm & ~this.a.aL;
        this.a.bm = this.a.bV ^ this.a.bm;
        this.a.bV = this.a.bE & ~this.a.j;
        this.a.bO = this.a.bV ^ this.a.bO;
        this.a.s = this.a.bO ^ this.a.s;
        this.a.bO = this.a.bV & ~this.a.bl;
        this.a.bO = this.a.aw ^ this.a.bO;
        this.a.bh = this.a.bO ^ this.a.bh;
        this.a.bH = this.a.bO ^ this.a.bH;
        this.a.bV = this.a.bV & ~this.a.bl;
        this.a.bV = this.a.j ^ this.a.bV;
        this.a.cc = this.a.bV ^ this.a.cc;
        this.a.bV = this.a.j ^ this.a.bl;
        this.a.bV = this.a.aL | this.a.bV;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.aQ = this.a.bR ^ this.a.aQ;
        this.a.aQ = this.a.ac & this.a.aQ;
        this.a.aQ = this.a.aS ^ this.a.aQ;
        this.a.ap = this.a.aQ ^ this.a.ap;
        this.a.aQ = this.a.bw ^ this.a.E;
        // These three steps form a bitwise select: where M is 1 the result takes bw, and where M
        // is 0 it takes E. Example: bw=1100, E=1010 and M=0110 give (bw ^ E) & ~M = 0000, so
        // aQ=1100 before g is ORed in.
        this.a.aQ = this.a.aQ & ~this.a.M;
        this.a.aQ = this.a.bw ^ this.a.aQ;
        this.a.aQ = this.a.g | this.a.aQ;
        // bw is reused as ai & ~E. Its select result above has already been consumed by aQ.
        this.a.bw = this.a.ai & ~this.a.E;
        this.a.an = this.a.bw ^ this.a.an;
        this.a.an = this.a.g | this.a.an;
        this.a.aS = this.a.bw & this.a.M;
        this.a.aS = this.a.ch ^ this.a.aS;
        this.a.aS = this.a.g | this.a.aS;
        this.a.aS = this.a.bw ^ this.a.aS;
        this.a.aS = this.a.o & this.a.aS;
        this.a.aS = this.a.bJ ^ this.a.aS;
        // After the o-gated mix, aS is XORed with H. The next block is built from this value: ci,
        // cc, bu, s, am, bh and aI are masked by it or take it in by OR, and the af, P and d terms
        // are derived from it.
        this.a.aS = this.a.aS ^ this.a.H;
        this.a.ci = this.a.ci & ~this.a.aS;
        this.a.ci = this.a.bH ^ this.a.ci;
        // bH starts as aS & ~P, then becomes (aS & ~P) ^ af, then P | aS. Each value is consumed
        // before the next assignment, so the order of these lines fixes which bH each reader sees.
        this.a.bH = this.a.aS & ~this.a.P;
        this.a.bJ = this.a.af & this.a.bH;
        this.a.bH = this.a.bH ^ this.a.af;
        this.a.n = this.a.bH ^ this.a.n;
        this.a.cc = this.a.cc | this.a.aS;
        this.a.bH = this.a.P | this.a.aS;
        this.a.bw = this.a.af & ~this.a.bH;
        this.a.bw = this.a.aS ^ this.a.bw;
        this.a.bw = this.a.bw & this.a.d;
        this.a.ch = this.a.af & this.a.bH;
        this.a.bR = this.a.af & ~this.a.bH;
        this.a.bX = this.a.d & ~this.a.bR;
        this.a.bX = this.a.by ^ this.a.bX;
        this.a.by = this.a.bH & ~this.a.aS;
        this.a.bO = this.a.bH ^ this.a.af;
        this.a.aw = this.a.d | this.a.bO;
        this.a.bB = this.a.bH ^ this.a.bB;
        this.a.bw = this.a.bB ^ this.a.bw;
        // bB = aS & P is the part of aS that the first bH left out. aV and aW derive from it, and
        // bI = aS & ~bB recovers aS & ~P.
        this.a.bB = this.a.aS & this.a.P;
        this.a.aV = this.a.d | this.a.bB;
        this.a.aW = this.a.bB ^ this.a.af;
        this.a.aW = this.a.aW ^ this.a.d;
        this.a.bI = this.a.aS & ~this.a.bB;
        this.a.bJ = this.a.bI ^ this.a.bJ;
        this.a.au = this.a.bI ^ this.a.au;
        this.a.au = this.a.d | this.a.au;
        this.a.au = this.a.af ^ this.a.au;
        this.a.bU = this.a.bI ^ this.a.bU;
        this.a.bI = this.a.d & ~this.a.bU;
        // bc = P ^ aS is used by ch, bZ and bU before being rebuilt as af & ~bc and chained into a
        // d-masked value. Those three readers must see it unchanged.
        this.a.bc = this.a.P ^ this.a.aS;
        this.a.ch = this.a.bc ^ this.a.ch;
        this.a.ch = this.a.d | this.a.ch;
        this.a.bZ = this.a.af & this.a.bc;
        this.a.bZ = this.a.bB ^ this.a.bZ;
        this.a.bZ = this.a.bZ & ~this.a.d;
        this.a.bZ = this.a.bU ^ this.a.bZ;
        this.a.bU = this.a.af & this.a.bc;
        this.a.bU = this.a.by ^ this.a.bU;
        this.a.bU = this.a.d & ~this.a.bU;
        this.a.bc = this.a.af & ~this.a.bc;
        this.a.bc = this.a.bH ^ this.a.bc;
        this.a.bc = this.a.d | this.a.bc;
        this.a.bc = this.a.bR ^ this.a.bc;
        // aB is XORed with aS and then feeds ch and bx. aB is overwritten later from Y and e, so
        // only these two readers see this value.
        this.a.aB = this.a.aS ^ this.a.aB;
        this.a.ch = this.a.aB ^ this.a.ch;
        this.a.bx = this.a.aB ^ this.a.bx;
        // bu, s, am, bh and aI are finished here, either by masking with aS or by ORing it in, and
        // then XORed with a partner term from the j/bE block.
        this.a.bu = this.a.aS | this.a.bu;
        this.a.bu = this.a.ao ^ this.a.bu;
        this.a.ao = this.a.d & ~this.a.aS;
        this.a.ao = this.a.bJ ^ this.a.ao;
        this.a.s = this.a.s & ~this.a.aS;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.am = this.a.am & ~this.a.aS;
        this.a.am = this.a.bV ^ this.a.am;
        // aS ^ (af & ~aS) equals aS | af because the two operands share no bits. bV keeps that
        // union until d is ORed in.
        this.a.bV = this.a.af & ~this.a.aS;
        this.a.bV = this.a.aS ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bV = this.a.d | this.a.bV;
        this.a.bh = this.a.bh & ~this.a.aS;
        this.a.bh = this.a.bm ^ this.a.bh;
        this.a.aI = this.a.aS | this.a.aI;
        this.a.aI = this.a.bN ^ this.a.aI;
        // bN, ah, ax and be are recomputed from entry values of ax, ah, be and ce, masked by E and
        // M. at and ah collect the results, and ORing g into ah sets every bit of g in it at that
        // point.
        this.a.bN = this.a.ax & ~this.a.E;
        this.a.bN = this.a.ah ^ this.a.bN;
        this.a.ah = this.a.bN & this.a.M;
        this.a.at = this.a.bN ^ this.a.at;
        this.a.bN = this.a.be & ~this.a.E;
        this.a.bN = this.a.ce ^ this.a.bN;
        this.a.ah = this.a.bN ^ this.a.ah;
        this.a.ah = this.a.g | this.a.ah;
        this.a.ax = this.a.ax & ~this.a.E;
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ax = this.a.ax & this.a.M;
        // ce = E ^ ak reads ak before ak is XORed with aH further down. Moving it below that
        // update would change every value built from ce here, including l.
        this.a.ce = this.a.E ^ this.a.ak;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.bL = this.a.cg ^ this.a.bL;
        this.a.aJ = this.a.ce ^ this.a.aJ;
        this.a.bk = this.a.aJ ^ this.a.bk;
        this.a.bk = this.a.U & ~this.a.bk;
        this.a.bk = this.a.ap ^ this.a.bk;
        // l is XORed with the bk chain: the ce-adjusted aJ joins bk, the bits of U where that
        // result is 0 are kept, and ap is added.
        this.a.l = this.a.bk ^ this.a.l;
        this.a.bk = this.a.E | this.a.ai;
        this.a.bk = this.a.aO ^ this.a.bk;
        this.a.ar = this.a.bk ^ this.a.ar;
        this.a.ax = this.a.bk ^ this.a.ax;
        this.a.ah = this.a.ax ^ this.a.ah;
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.w ^ this.a.ax;
        this.a.ax = this.a.ax & ~this.a.M;
        this.a.ax = this.a.g | this.a.ax;
        this.a.ax = this.a.ar ^ this.a.ax;
        this.a.ax = this.a.o & ~this.a.ax;
        this.a.ar = this.a.E | this.a.be;
        this.a.ar = this.a.M & this.a.ar;
        this.a.ar = this.a.bN ^ this.a.ar;
        this.a.aQ = this.a.ar ^ this.a.aQ;
        this.a.aA = this.a.aQ ^ this.a.aA;
        // D absorbs the merged aQ and aA terms. The next statements split T and D into T ^ D, T &
        // ~D, T & D and D & ~T, which later combine with ab and L.
        this.a.D = this.a.aA ^ this.a.D;
        this.a.aA = this.a.T ^ this.a.D;
        this.a.aR = this.a.D | this.a.aR;
        this.a.aR = this.a.av ^ this.a.aR;
        this.a.av = this.a.aR & ~this.a.br;
        this.a.aR = this.a.br & ~this.a.aR;
        this.a.bj = this.a.bj & ~this.a.D;
        this.a.bj = this.a.bg ^ this.a.bj;
        this.a.av = this.a.bj ^ this.a.av;
        this.a.I = this.a.av ^ this.a.I;
        this.a.aR = this.a.bj ^ this.a.aR;
        this.a.bT = this.a.aR ^ this.a.bT;
        this.a.bP = this.a.bP & ~this.a.D;
        this.a.bP = this.a.aH ^ this.a.bP;
        this.a.aH = this.a.bP & ~this.a.br;
        this.a.bP = this.a.br & ~this.a.bP;
        this.a.aR = this.a.T & ~this.a.D;
        // bj and av both receive (T & ~D) & ~L. They are separate copies because each is later
        // XORed into a different chain with ab and aj.
        this.a.bj = this.a.aR & ~this.a.L;
        this.a.av = this.a.aR & ~this.a.L;
        this.a.bg = this.a.T & this.a.D;
        this.a.aQ = this.a.D & ~this.a.bg;
        this.a.ar = this.a.L | this.a.aQ;
        // (D | T) & ~D keeps the bits of T outside D, which is the same as T & ~D. Example: T=0110
        // and D=0011 give 0111 & 1100 = 0100.
        this.a.bN = this.a.D | this.a.T;
        this.a.bN = this.a.bN & ~this.a.D;
        this.a.bd = this.a.D | this.a.bd;
        this.a.bd = this.a.bq ^ this.a.bd;
        this.a.aH = this.a.bd ^ this.a.aH;
        // ak is updated here from aH. Earlier reads of ak in this method saw its entry value and
        // later reads see this one, so no read of ak can be moved across this line.
        this.a.ak = this.a.aH ^ this.a.ak;
        this.a.bP = this.a.bd ^ this.a.bP;
        this.a.aa = this.a.bP ^ this.a.aa;
        this.a.bP = this.a.D & ~this.a.T;
        this.a.bs = this.a.E ^ this.a.bs;
        this.a.aq = this.a.bs ^ this.a.aq;
        this.a.aq = this.a.aq & ~this.a.M;
        this.a.aq = this.a.bW ^ this.a.aq;
        this.a.aq = this.a.U & this.a.aq;
        this.a.aq = this.a.bL ^ this.a.aq;
        // aj gets its new value here and is then split against p, x and F into many masks. Pairs
        // such as p & ~aj are computed more than once because each copy goes through a different
        // chain.
        this.a.aj = this.a.aq ^ this.a.aj;
        this.a.aq = this.a.F | this.a.aj;
        this.a.bL = this.a.p & ~this.a.aj;
        this.a.bW = this.a.p & ~this.a.aj;
        this.a.bs = this.a.p & this.a.aj;
        this.a.bs = this.a.F & ~this.a.bs;
        this.a.bD = this.a.aj ^ this.a.bD;
        this.a.bd = this.a.aj & ~this.a.x;
        this.a.aH = this.a.p & this.a.bd;
        // aj & ~(aj & ~x) equals aj & x, so bq holds the bits of aj that are also set in x.
        this.a.bq = this.a.aj & ~this.a.bd;
        this.a.bk = this.a.F & ~this.a.bq;
        // bd ^ (p & ~bd) equals bd | p because the two parts are disjoint.
        this.a.aO = this.a.p & ~this.a.bd;
        this.a.aO = this.a.bd ^ this.a.aO;
        this.a.ap = this.a.aj & this.a.x;
        this.a.aJ = this.a.ap ^ this.a.p;
        this.a.aq = this.a.aJ ^ this.a.aq;
        this.a.aJ = this.a.aJ & this.a.F;
        this.a.ce = this.a.p & this.a.aj;
        this.a.cg = this.a.p & ~this.a.aj;
        this.a.cg = this.a.cg & this.a.F;
        this.a.cg = this.a.bK ^ this.a.cg;
        this.a.cg = this.a.h & ~this.a.cg;
        this.a.bK = this.a.p & ~this.a.aj;
        this.a.bK = this.a.bd ^ this.a.bK;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bd = this.a.ap ^ this.a.bd;
        this.a.bm = this.a.bd & this.a.F;
        // bd ^ (bd & ~F) leaves bd & F. Example: bd=1110 and F=0101 give bd & ~F = 1010 and
        // aT=0100, which is then masked by h and has N ORed in.
        this.a.aT = this.a.bd & ~this.a.F;
        this.a.aT = this.a.bd ^ this.a.aT;
        this.a.aT = this.a.h & this.a.aT;
        this.a.aT = this.a.N | this.a.aT;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bJ = this.a.p & ~this.a.aj;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & this.a.F;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & this.a.bJ;
        this.a.bD = this.a.x ^ this.a.aj;
        this.a.bd = this.a.bD ^ this.a.bd;
        this.a.bd = this.a.bd & ~this.a.F;
        this.a.bd = this.a.bK ^ this.a.bd;
        this.a.ap = this.a.p & ~this.a.bD;
        this.a.ap = this.a.ap & this.a.F;
        this.a.bL = this.a.bD ^ this.a.bL;
        this.a.bm = this.a.bL ^ this.a.bm;
        this.a.bm = this.a.h & this.a.bm;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.aJ = this.a.bD ^ this.a.aJ;
        this.a.bG = this.a.aJ ^ this.a.bG;
        this.a.aJ = this.a.aj & ~this.a.bg;
        this.a.bD = this.a.x & ~this.a.aj;
        this.a.aq = this.a.F & ~this.a.bD;
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.h & this.a.aq;
        this.a.bW = this.a.bD ^ this.a.bW;
        this.a.bK = this.a.F & ~this.a.bW;
        this.a.bK = this.a.bq ^ this.a.bK;
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.aq & ~this.a.N;
        this.a.aq = this.a.bm ^ this.a.aq;
        // Y is XORed with the aq chain after N bits are cleared from it. Y is read later together
        // with A and e, so this update must come before that block.
        this.a.Y = this.a.aq ^ this.a.Y;
        this.a.bW = this.a.F & ~this.a.bW;
        this.a.bW = this.a.aO ^ this.a.bW;
        this.a.cg = this.a.bW ^ this.a.cg;
        this.a.bW = this.a.bD | this.a.aj;
        this.a.ce = this.a.bW ^ this.a.ce;
        this.a.bs = this.a.ce ^ this.a.bs;
        this.a.bs = this.a.h & this.a.bs;
        this.a.bs = this.a.bk ^ this.a.bs;
        this.a.bs = this.a.bs | this.a.N;
        this.a.bs = this.a.bG ^ this.a.bs;
        // bs ends as the chain result XOR C. It stays in bs and is used only after g changes, in
        // the masks combined with ai.
        this.a.bs = this.a.bs ^ this.a.C;
        this.a.aH = this.a.bW ^ this.a.aH;
        this.a.ap = this.a.aH ^ this.a.ap;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & ~this.a.N;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        // ac is updated from the bJ chain here, and G a few lines later from the same kind of
        // chain. The h and N masks decide which bits of each term pass.
        this.a.ac = this.a.bJ ^ this.a.ac;
        // bJ = bD ^ (p & bD) reduces to bD & ~p before h and bd are applied.
        this.a.bJ = this.a.p & this.a.bD;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & ~this.a.bJ;
        this.a.bJ = this.a.bd ^ this.a.bJ;
        this.a.aT = this.a.bJ ^ this.a.aT;
        this.a.G = this.a.aT ^ this.a.G;
        this.a.be = this.a.be & ~this.a.E;
        this.a.be = this.a.ai ^ this.a.be;
        this.a.be = this.a.be & this.a.M;
        this.a.be = this.a.g | this.a.be;
        this.a.be = this.a.at ^ this.a.be;
        this.a.ax = this.a.be ^ this.a.ax;
        // ad is updated, and W and aN are masked by it at once: W loses the bits of ad, and aN
        // becomes ad & ~aN, the bits of ad not set in the old aN.
        this.a.ad = this.a.ax ^ this.a.ad;
        this.a.W = this.a.W & ~this.a.ad;
        this.a.aN = this.a.ad & ~this.a.aN;
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.M & ~this.a.ax;
        this.a.an = this.a.ax ^ this.a.an;
        this.a.an = this.a.o & this.a.an;
        this.a.an = this.a.ah ^ this.a.an;
        // Z is updated and immediately split against f and B. The resulting masks update bM, cf,
        // ay, bA and ah along with many scratch fields, most of them then ORed with br or cleared
        // of it.
        this.a.Z = this.a.an ^ this.a.Z;
        this.a.bM = this.a.Z ^ this.a.bM;
        this.a.an = this.a.f | this.a.Z;
        this.a.ah = this.a.B | this.a.an;
        this.a.ah = this.a.br | this.a.ah;
        this.a.an = this.a.B | this.a.an;
        // With ax = Z & ~f, bJ = Z & ~ax equals Z & f. Later ax is reset to f & ~Z, and cg = ax |
        // Z becomes f | Z.
        this.a.ax = this.a.Z & ~this.a.f;
        this.a.be = this.a.ax & ~this.a.B;
        this.a.at = this.a.ax & ~this.a.br;
        this.a.aT = this.a.ax ^ this.a.B;
        this.a.aT = this.a.aT ^ this.a.br;
        this.a.bJ = this.a.Z & ~this.a.ax;
        this.a.bd = this.a.br | this.a.bJ;
        this.a.bd = this.a.Z ^ this.a.bd;
        this.a.bD = this.a.bJ ^ this.a.B;
        this.a.bD = this.a.bD & ~this.a.br;
        this.a.bD = this.a.cb ^ this.a.bD;
        this.a.an = this.a.bJ ^ this.a.an;
        this.a.an = this.a.an & ~this.a.br;
        this.a.an = this.a.Z ^ this.a.an;
        this.a.bJ = this.a.ax & ~this.a.B;
        this.a.cb = this.a.B | this.a.ax;
        this.a.ay = this.a.cb ^ this.a.ay;
        this.a.cb = this.a.Z & ~this.a.B;
        this.a.cg = this.a.Z & this.a.f;
        this.a.ap = this.a.f ^ this.a.Z;
        this.a.aH = this.a.ap & ~this.a.B;
        this.a.aH = this.a.cg ^ this.a.aH;
        this.a.cf = this.a.aH ^ this.a.cf;
        this.a.aH = this.a.ap & ~this.a.B;
        this.a.aH = this.a.ax ^ this.a.aH;
        this.a.cb = this.a.ap ^ this.a.cb;
        this.a.cb = this.a.br | this.a.cb;
        this.a.ax = this.a.f & ~this.a.Z;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.ap ^ this.a.cg;
        this.a.cb = this.a.cg ^ this.a.cb;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.f ^ this.a.cg;
        this.a.bW = this.a.br | this.a.cg;
        this.a.at = this.a.cg ^ this.a.at;
        this.a.cg = this.a.ax | this.a.Z;
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bA = this.a.bG ^ this.a.bA;
        this.a.ah = this.a.bG ^ this.a.ah;
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bG = this.a.Z ^ this.a.bG;
        this.a.bW = this.a.bG ^ this.a.bW;
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bG = this.a.ap ^ this.a.bG;
        this.a.bG = this.a.br | this.a.bG;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        this.a.bG = this.a.bJ ^ this.a.bG;
        this.a.bJ = this.a.ax & ~this.a.B;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.br | this.a.bJ;
        this.a.bJ = this.a.bM ^ this.a.bJ;
        this.a.be = this.a.ax ^ this.a.be;
        this.a.be = this.a.be ^ this.a.br;
        // b and z are updated from their own entry values and from r and H before any of these
        // four is reassigned in the m block below. Those later assignments would otherwise hide
        // the entry values.
        this.a.b = this.a.r & ~this.a.b;
        this.a.z = this.a.b & ~this.a.z;
        this.a.z = this.a.H & ~this.a.z;
        this.a.aC = this.a.z ^ this.a.aC;
        this.a.aC = this.a.aC | this.a.al;
        this.a.aC = this.a.aZ ^ this.a.aC;
        // m gets its first new value here and drives the next block. m is XORed again with bu
        // further down, so reads between the two updates see this intermediate value.
        this.a.m = this.a.aC ^ this.a.m;
        this.a.aC = this.a.m & ~this.a.aX;
        this.a.aC = this.a.aC & ~this.a.K;
        this.a.aZ = this.a.m & this.a.e;
        this.a.aZ = this.a.u ^ this.a.aZ;
        this.a.z = this.a.e ^ this.a.m;
        this.a.H = this.a.m & ~this.a.bi;
        this.a.H = this.a.bi ^ this.a.H;
        this.a.H = this.a.H | this.a.K;
        this.a.b = this.a.m & this.a.e;
        this.a.b = this.a.as ^ this.a.b;
        this.a.as = this.a.m & ~this.a.bQ;
        this.a.as = this.a.bi ^ this.a.as;
        this.a.r = this.a.as | this.a.K;
        this.a.r = this.a.z ^ this.a.r;
        this.a.as = this.a.as | this.a.K;
        this.a.as = this.a.b ^ this.a.as;
        this.a.as = this.a.C | this.a.as;
        this.a.b = this.a.m & ~this.a.u;
        this.a.b = this.a.aU ^ this.a.b;
        this.a.H = this.a.b ^ this.a.H;
        this.a.ba = this.a.m & this.a.ba;
        this.a.ba = this.a.K | this.a.ba;
        this.a.b = this.a.m & ~this.a.e;
        this.a.b = this.a.bQ ^ this.a.b;
        this.a.ba = this.a.b ^ this.a.ba;
        this.a.as = this.a.ba ^ this.a.as;
        this.a.bz = this.a.m & ~this.a.bz;
        this.a.bz = this.a.aX ^ this.a.bz;
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.bz = this.a.m & ~this.a.bQ;
        this.a.bz = this.a.bz & ~this.a.K;
        this.a.bz = this.a.aZ ^ this.a.bz;
        this.a.bz = this.a.bz & ~this.a.C;
        this.a.bz = this.a.r ^ this.a.bz;
        this.a.bQ = this.a.m & this.a.bQ;
        this.a.bQ = this.a.bi ^ this.a.bQ;
        this.a.az = this.a.bQ ^ this.a.az;
        this.a.az = this.a.C | this.a.az;
        this.a.az = this.a.H ^ this.a.az;
        this.a.H = this.a.ag & ~this.a.az;
        this.a.H = this.a.as ^ this.a.H;
        // al is XORed with a result built from ag, az and as. Together with F, N and ad it then
        // builds the masks that update W, bu, am, bo, i and k.
        this.a.al = this.a.H ^ this.a.al;
        this.a.H = this.a.F & ~this.a.al;
        this.a.bi = this.a.N & ~this.a.H;
        this.a.r = this.a.H ^ this.a.N;
        this.a.r = this.a.r & ~this.a.ad;
        this.a.aZ = this.a.N & this.a.H;
        this.a.aZ = this.a.aZ & ~this.a.ad;
        this.a.aZ = this.a.H ^ this.a.aZ;
        // aX = F & ~H, and aX ^ (N & ~aX) equals aX | N, so ba holds that union. aX is then
        // narrowed to N & ~aX and has ad ORed in.
        this.a.aX = this.a.F & ~this.a.H;
        this.a.ba = this.a.N & ~this.a.aX;
        this.a.ba = this.a.aX ^ this.a.ba;
        this.a.aX = this.a.N & ~this.a.aX;
        this.a.aX = this.a.ad | this.a.aX;
        this.a.b = this.a.N & ~this.a.H;
        this.a.aU = this.a.al ^ this.a.F;
        this.a.z = this.a.N & this.a.aU;
        this.a.z = this.a.H ^ this.a.z;
        this.a.bM = this.a.N & this.a.aU;
        this.a.ap = this.a.aU ^ this.a.N;
        this.a.ap = this.a.ap & ~this.a.ad;
        this.a.bi = this.a.aU ^ this.a.bi;
        this.a.aX = this.a.bi ^ this.a.aX;
        this.a.aU = this.a.N & ~this.a.aU;
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.W = this.a.aU ^ this.a.W;
        this.a.W = this.a.V & ~this.a.W;
        // F ^ (N & al & F) equals F & ~(N & al). Example: F=1110, al=1010 and N=0011 give N & al &
        // F = 0010 and aU=1100.
        this.a.aU = this.a.al & this.a.F;
        this.a.aU = this.a.N & this.a.aU;
        this.a.aU = this.a.F ^ this.a.aU;
        this.a.aU = this.a.ad | this.a.aU;
        this.a.H = this.a.N & ~this.a.al;
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.bu = this.a.al & ~this.a.bu;
        this.a.bu = this.a.am ^ this.a.bu;
        // m and E take their second new values here. E's update uses ci after ci was cleared of
        // the bits of the newly updated al, so these lines must follow the al update.
        this.a.m = this.a.bu ^ this.a.m;
        this.a.ci = this.a.ci & ~this.a.al;
        this.a.ci = this.a.aI ^ this.a.ci;
        this.a.E = this.a.ci ^ this.a.E;
        this.a.ci = this.a.al | this.a.F;
        this.a.bo = this.a.ci ^ this.a.bo;
        this.a.bu = this.a.ad & ~this.a.bo;
        this.a.bu = this.a.ba ^ this.a.bu;
        this.a.bu = this.a.V & ~this.a.bu;
        this.a.bo = this.a.ad | this.a.bo;
        this.a.am = this.a.ad & ~this.a.ci;
        this.a.am = this.a.bi ^ this.a.am;
        this.a.am = this.a.V & this.a.am;
        this.a.bi = this.a.N & this.a.al;
        this.a.bh = this.a.al & ~this.a.bh;
        this.a.bh = this.a.aI ^ this.a.bh;
        // A is updated from bh and then combined with I, which was updated earlier from av, into
        // AND, XOR, OR and AND-NOT forms. These are consumed in the c and bb blocks below.
        this.a.A = this.a.bh ^ this.a.A;
        this.a.bh = this.a.Y & this.a.A;
        this.a.aI = this.a.I ^ this.a.A;
        this.a.H = this.a.I & this.a.A;
        this.a.cg = this.a.I & ~this.a.A;
        this.a.bk = this.a.A | this.a.cg;
        this.a.ce = this.a.A & ~this.a.I;
        this.a.aO = this.a.A | this.a.I;
        this.a.aq = this.a.N & ~this.a.al;
        this.a.aq = this.a.al ^ this.a.aq;
        this.a.bm = this.a.aq & ~this.a.ad;
        this.a.cc = this.a.al & this.a.cc;
        this.a.cc = this.a.s ^ this.a.cc;
        // O is XORed with cc, which was last built from the j block, narrowed to the bits of al
        // and XORed with s.
        this.a.O = this.a.cc ^ this.a.O;
        this.a.bt = this.a.al ^ this.a.bt;
        this.a.aN = this.a.bt ^ this.a.aN;
        this.a.ap = this.a.bt ^ this.a.ap;
        this.a.ap = this.a.V & this.a.ap;
        this.a.ap = this.a.aN ^ this.a.ap;
        this.a.aN = this.a.al & ~this.a.F;
        this.a.bM = this.a.aN ^ this.a.bM;
        this.a.r = this.a.bM ^ this.a.r;
        this.a.W = this.a.r ^ this.a.W;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & ~this.a.ad;
        this.a.bv = this.a.z ^ this.a.bv;
        this.a.bv = this.a.V & this.a.bv;
        this.a.bv = this.a.aZ ^ this.a.bv;
        this.a.bv = this.a.aL | this.a.bv;
        this.a.bi = this.a.aN ^ this.a.bi;
        this.a.bi = this.a.V & ~this.a.bi;
        this.a.bi = this.a.aX ^ this.a.bi;
        this.a.bv = this.a.bi ^ this.a.bv;
        // i is updated from the bv chain. That chain gathers aN, z and aZ through the V mask, has
        // aL ORed in and is XORed with bi before reaching i.
        this.a.i = this.a.bv ^ this.a.i;
        this.a.bv = this.a.N & this.a.aN;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & ~this.a.ad;
        this.a.bv = this.a.ci ^ this.a.bv;
        this.a.bu = this.a.bv ^ this.a.bu;
        this.a.bu = this.a.bu & ~this.a.aL;
        this.a.bu = this.a.W ^ this.a.bu;
        this.a.bu = this.a.bu ^ this.a.ag;
        this.a.b = this.a.aN ^ this.a.b;
        this.a.bm = this.a.b ^ this.a.bm;
        this.a.am = this.a.bm ^ this.a.am;
        this.a.aN = this.a.F | this.a.aN;
        this.a.bm = this.a.aN ^ this.a.N;
        this.a.bm = this.a.bm & ~this.a.ad;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.bm = this.a.V & ~this.a.bm;
        this.a.bm = this.a.aU ^ this.a.bm;
        this.a.bm = this.a.aL | this.a.bm;
        this.a.bm = this.a.ap ^ this.a.bm;
        // ai is updated here. (E | ai) ^ ai leaves E & ~ai, and ap, aq and W each receive ai & ~E
        // as separate copies for their own chains.
        this.a.ai = this.a.bm ^ this.a.ai;
        this.a.bm = this.a.E | this.a.ai;
        this.a.bm = this.a.ai ^ this.a.bm;
        this.a.ap = this.a.ai & ~this.a.E;
        this.a.aU = this.a.ai & ~this.a.bs;
        this.a.aq = this.a.ai & ~this.a.E;
        this.a.b = this.a.E | this.a.ai;
        this.a.W = this.a.ai & ~this.a.E;
        this.a.aN = this.a.N & this.a.aN;
        this.a.aN = this.a.ci ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.V & this.a.bo;
        this.a.aN = this.a.ad | this.a.aN;
        this.a.aN = this.a.ba ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.bo & ~this.a.aL;
        this.a.bo = this.a.am ^ this.a.bo;
        // k is updated from the bo chain. k is used as a mask in the c and bb blocks below, so
        // they see this value.
        this.a.k = this.a.bo ^ this.a.k;
        this.a.az = this.a.az & ~this.a.ag;
        this.a.az = this.a.as ^ this.a.az;
        // ab is updated and combined with D, T, bg, bP, aA, aR and L. Many of these masks are
        // taken before the aj gating and the h OR that lead to c and e.
        this.a.ab = this.a.az ^ this.a.ab;
        this.a.az = this.a.D ^ this.a.ab;
        this.a.az = this.a.az & ~this.a.L;
        this.a.as = this.a.ab & this.a.bg;
        this.a.as = this.a.as & ~this.a.L;
        this.a.bo = this.a.ab & this.a.bP;
        this.a.bo = this.a.aA ^ this.a.bo;
        this.a.bo = this.a.bo & ~this.a.L;
        this.a.am = this.a.ab & this.a.aA;
        this.a.am = this.a.aA ^ this.a.am;
        this.a.aN = this.a.ab & ~this.a.D;
        this.a.aN = this.a.aN & this.a.L;
        this.a.ba = this.a.ab & ~this.a.T;
        this.a.bj = this.a.ba ^ this.a.bj;
        this.a.bj = this.a.aj & this.a.bj;
        this.a.ba = this.a.ab & ~this.a.T;
        this.a.ba = this.a.aQ ^ this.a.ba;
        this.a.bo = this.a.ba ^ this.a.bo;
        this.a.bj = this.a.bo ^ this.a.bj;
        this.a.bj = this.a.bj | this.a.h;
        this.a.bo = this.a.aR ^ this.a.ab;
        this.a.bo = this.a.bo ^ this.a.L;
        this.a.ba = this.a.ab & ~this.a.D;
        this.a.ba = this.a.D ^ this.a.ba;
        this.a.ci = this.a.ba & ~this.a.L;
        this.a.ci = this.a.aA ^ this.a.ci;
        this.a.ba = this.a.L | this.a.ba;
        this.a.ba = this.a.ab ^ this.a.ba;
        this.a.ba = this.a.aj & this.a.ba;
        this.a.ba = this.a.ci ^ this.a.ba;
        this.a.bj = this.a.ba ^ this.a.bj;
        // c takes its new value. bj, ba and bv are three copies of c & ~bT, and c ^ bv then
        // reduces to c & bT.
        this.a.c = this.a.bj ^ this.a.c;
        this.a.bj = this.a.c & ~this.a.bT;
        this.a.ba = this.a.c & ~this.a.bT;
        this.a.ci = this.a.cg & this.a.c;
        this.a.ci = this.a.k | this.a.ci;
        this.a.bv = this.a.c & ~this.a.bT;
        this.a.bv = this.a.c ^ this.a.bv;
        this.a.bi = this.a.aI & ~this.a.c;
        this.a.aX = this.a.c & ~this.a.ce;
        this.a.aX = this.a.aX & ~this.a.k;
        this.a.aZ = this.a.ab & ~this.a.D;
        this.a.aZ = this.a.bg ^ this.a.aZ;
        this.a.av = this.a.aZ ^ this.a.av;
        this.a.av = this.a.aj & this.a.av;
        this.a.aZ = this.a.ab & this.a.bg;
        this.a.aZ = this.a.aA ^ this.a.aZ;
        this.a.z = this.a.ab & this.a.T;
        this.a.aN = this.a.z ^ this.a.aN;
        this.a.aN = this.a.aj & this.a.aN;
        this.a.aN = this.a.as ^ this.a.aN;
        this.a.aN = this.a.h | this.a.aN;
        this.a.z = this.a.L | this.a.z;
        this.a.z = this.a.am ^ this.a.z;
        this.a.av = this.a.z ^ this.a.av;
        this.a.aR = this.a.ab & this.a.aR;
        this.a.aR = this.a.D ^ this.a.aR;
        this.a.ar = this.a.aR ^ this.a.ar;
        this.a.ar = this.a.aj & ~this.a.ar;
        this.a.bP = this.a.bP ^ this.a.ab;
        this.a.aR = this.a.ab & ~this.a.bg;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.aR = this.a.L & ~this.a.aR;
        this.a.aR = this.a.aZ ^ this.a.aR;
        this.a.aJ = this.a.aR ^ this.a.aJ;
        this.a.aN = this.a.aJ ^ this.a.aN;
        // e is updated and immediately split against A and Y. Each of the many Y masks below goes
        // into its own field.
        this.a.e = this.a.aN ^ this.a.e;
        this.a.aN = this.a.m & this.a.e;
        this.a.aJ = this.a.e & this.a.A;
        this.a.aR = this.a.Y & this.a.aJ;
        this.a.bh = this.a.aJ ^ this.a.bh;
        // With bN = e & ~A, z = e & ~bN equals e & A. Several Y-masked copies of bN are taken
        // before bN itself is rewritten as A ^ (Y & ~bN).
        this.a.bN = this.a.e & ~this.a.A;
        this.a.z = this.a.e & ~this.a.bN;
        this.a.am = this.a.Y & ~this.a.z;
        this.a.as = this.a.Y & ~this.a.bN;
        this.a.r = this.a.Y & this.a.bN;
        this.a.bM = this.a.Y & this.a.bN;
        this.a.bt = this.a.Y & this.a.bN;
        this.a.bt = this.a.A ^ this.a.bt;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.cc = this.a.Y & this.a.bN;
        this.a.bN = this.a.Y & ~this.a.bN;
        this.a.bN = this.a.A ^ this.a.bN;
        this.a.s = this.a.Y & ~this.a.e;
        this.a.s = this.a.e ^ this.a.s;
        this.a.bK = this.a.A ^ this.a.e;
        this.a.as = this.a.bK ^ this.a.as;
        this.a.bq = this.a.Y & ~this.a.bK;
        this.a.bq = this.a.aJ ^ this.a.bq;
        this.a.aJ = this.a.Y & this.a.bK;
        this.a.aJ = this.a.z ^ this.a.aJ;
        this.a.z = this.a.A | this.a.e;
        this.a.cc = this.a.z ^ this.a.cc;
        this.a.am = this.a.z ^ this.a.am;
        this.a.bL = this.a.Y & ~this.a.e;
        this.a.bL = this.a.bK ^ this.a.bL;
        this.a.aB = this.a.Y & ~this.a.e;
        this.a.aB = this.a.z ^ this.a.aB;
        this.a.z = this.a.A & ~this.a.e;
        this.a.bR = this.a.Y & this.a.z;
        this.a.bM = this.a.z ^ this.a.bM;
        this.a.bH = this.a.z | this.a.e;
        this.a.by = this.a.Y & this.a.bH;
        this.a.by = this.a.bK ^ this.a.by;
        this.a.bB = this.a.Y & this.a.bH;
        this.a.bB = this.a.A ^ this.a.bB;
        this.a.bY = this.a.ab & ~this.a.aQ;
        this.a.bY = this.a.aA ^ this.a.bY;
        this.a.bY = this.a.L | this.a.bY;
        this.a.bY = this.a.aZ ^ this.a.bY;
        this.a.ar = this.a.bY ^ this.a.ar;
        this.a.ar = this.a.ar & ~this.a.h;
        this.a.ar = this.a.av ^ this.a.ar;
        // q is updated and paired with G: ar = G ^ (q & ~G) equals G | q, av = q & ~G, bY = G ^ q
        // and aZ = q & G.
        this.a.q = this.a.ar ^ this.a.q;
        this.a.ar = this.a.q & ~this.a.G;
        this.a.ar = this.a.G ^ this.a.ar;
        this.a.av = this.a.q & ~this.a.G;
        this.a.bY = this.a.G ^ this.a.q;
        this.a.aZ = this.a.q & this.a.G;
        this.a.aQ = this.a.ab & ~this.a.aQ;
        this.a.aQ = this.a.bg ^ this.a.aQ;
        this.a.az = this.a.aQ ^ this.a.az;
        this.a.aQ = this.a.aj & ~this.a.az;
        this.a.aQ = this.a.bo ^ this.a.aQ;
        this.a.az = this.a.aj & this.a.az;
        this.a.bo = this.a.T ^ this.a.ab;
        this.a.bo = this.a.bo & ~this.a.L;
        this.a.bo = this.a.bP ^ this.a.bo;
        this.a.az = this.a.bo ^ this.a.az;
        this.a.az = this.a.az & ~this.a.h;
        this.a.az = this.a.aQ ^ this.a.az;
        // w is updated and combined with ai and E. aE = w ^ ai and the az masks feed W, aQ, bP,
        // bg, aA, bC, aD, aY, ae, bp and az itself.
        this.a.w = this.a.az ^ this.a.w;
        this.a.az = this.a.ai | this.a.w;
        this.a.W = this.a.az ^ this.a.W;
        this.a.aQ = this.a.az & ~this.a.ai;
        this.a.aQ = this.a.E | this.a.aQ;
        this.a.bo = this.a.w & this.a.ai;
        this.a.bP = this.a.E | this.a.bo;
        this.a.bP = this.a.az ^ this.a.bP;
        this.a.bg = this.a.E | this.a.bo;
        this.a.aA = this.a.ai & ~this.a.bo;
        this.a.bC = this.a.aA ^ this.a.E;
        this.a.aq = this.a.w ^ this.a.aq;
        this.a.aE = this.a.w ^ this.a.ai;
        this.a.aD = this.a.E | this.a.aE;
        this.a.aD = this.a.bo ^ this.a.aD;
        this.a.aY = this.a.aE & ~this.a.E;
        this.a.aY = this.a.az ^ this.a.aY;
        this.a.az = this.a.w & ~this.a.ai;
        this.a.bg = this.a.az ^ this.a.bg;
        this.a.ae = this.a.az & ~this.a.E;
        this.a.ae = this.a.ai ^ this.a.ae;
        this.a.bp = this.a.az & ~this.a.E;
        this.a.az = this.a.az & ~this.a.E;
        this.a.az = this.a.aE ^ this.a.az;
        // aK is built from bQ, C and aC and then gates ag before X is updated. aK is reused
        // further on for the g | bs masks only after its value here has been read twice.
        this.a.aK = this.a.bQ ^ this.a.aK;
        this.a.aK = this.a.C | this.a.aK;
        this.a.aK = this.a.aC ^ this.a.aK;
        this.a.aC = this.a.ag & ~this.a.aK;
        this.a.aC = this.a.bz ^ this.a.aC;
        // X is updated, then ORed into or cleared from bI, au, bU, bO, aw, bZ, n and bV before the
        // bE masks combine them into o, a and K.
        this.a.X = this.a.aC ^ this.a.X;
        this.a.bI = this.a.X | this.a.bI;
        this.a.bI = this.a.aV ^ this.a.bI;
        this.a.bI = this.a.bE | this.a.bI;
        this.a.au = this.a.X | this.a.au;
        this.a.au = this.a.bx ^ this.a.au;
        this.a.bU = this.a.X | this.a.bU;
        this.a.bU = this.a.ao ^ this.a.bU;
        this.a.bU = this.a.bU & ~this.a.bE;
        this.a.bO = this.a.bO & ~this.a.X;
        this.a.bO = this.a.aW ^ this.a.bO;
        this.a.aw = this.a.X | this.a.aw;
        this.a.aw = this.a.bc ^ this.a.aw;
        this.a.aw = this.a.bE | this.a.aw;
        this.a.aw = this.a.bO ^ this.a.aw;
        // o is updated from aw. aw is then reused for o | E, and bO for b & ~o.
        this.a.o = this.a.aw ^ this.a.o;
        this.a.aw = this.a.o | this.a.E;
        this.a.bO = this.a.b & ~this.a.o;
        this.a.bZ = this.a.X | this.a.bZ;
        this.a.bZ = this.a.ch ^ this.a.bZ;
        this.a.bI = this.a.bZ ^ this.a.bI;
        // a is updated from bI. The copies of ac & ~a in bZ, ch, ao, bx and aV each start a
        // separate chain, and av and bY are then masked by the new a.
        this.a.a = this.a.bI ^ this.a.a;
        this.a.bI = this.a.G & ~this.a.a;
        this.a.bI = this.a.i & ~this.a.bI;
        this.a.bZ = this.a.ac & ~this.a.a;
        this.a.ch = this.a.ac & ~this.a.a;
        this.a.bc = this.a.ac & this.a.a;
        this.a.aW = this.a.ac & this.a.a;
        this.a.aW = this.a.E & ~this.a.aW;
        this.a.ao = this.a.ac & ~this.a.a;
        this.a.av = this.a.a & this.a.av;
        this.a.bY = this.a.bY & ~this.a.a;
        this.a.bx = this.a.ac & ~this.a.a;
        this.a.bx = this.a.bx & this.a.E;
        this.a.aV = this.a.ac & ~this.a.a;
        this.a.n = this.a.n & ~this.a.X;
        this.a.n = this.a.bX ^ this.a.n;
        this.a.n = this.a.bE | this.a.n;
        this.a.n = this.a.au ^ this.a.n;
        // K is updated from n. bb then follows from the bU chain and is mixed with ce, I, bk, aO,
        // aI and A under c and k masks.
        this.a.K = this.a.n ^ this.a.K;
        this.a.bV = this.a.bV & ~this.a.X;
        this.a.bV = this.a.bw ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bb = this.a.bU ^ this.a.bb;
        this.a.bU = this.a.bb & this.a.ce;
        this.a.bU = this.a.bU & ~this.a.c;
        this.a.bV = this.a.ce ^ this.a.bb;
        this.a.bV = this.a.c | this.a.bV;
        this.a.bw = this.a.bb & this.a.I;
        this.a.bw = this.a.H ^ this.a.bw;
        this.a.H = this.a.bw & ~this.a.c;
        this.a.n = this.a.bb & this.a.bk;
        this.a.n = this.a.c | this.a.n;
        this.a.au = this.a.bb & ~this.a.aO;
        this.a.au = this.a.aI ^ this.a.au;
        this.a.bi = this.a.au ^ this.a.bi;
        this.a.bi = this.a.bi & ~this.a.k;
        this.a.bi = this.a.bU ^ this.a.bi;
        this.a.bU = this.a.bb & ~this.a.I;
        this.a.bU = this.a.aI ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.bb & this.a.I;
        this.a.bU = this.a.I ^ this.a.bU;
        this.a.bU = this.a.c | this.a.bU;
        this.a.cg = this.a.bb & this.a.cg;
        this.a.bV = this.a.cg ^ this.a.bV;
        this.a.bV = this.a.bV | this.a.k;
        this.a.cg = this.a.bb & this.a.I;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.cg = this.a.cg & ~this.a.c;
        this.a.cg = this.a.bw ^ this.a.cg;
        this.a.cg = this.a.cg & ~this.a.k;
        this.a.cg = this.a.n ^ this.a.cg;
        // n is reset to k & (c | bb) after its previous value was XORed into cg. It later takes in
        // bU before bU is itself rewritten.
        this.a.n = this.a.c | this.a.bb;
        this.a.n = this.a.k & this.a.n;
        this.a.bw = this.a.bb & ~this.a.aI;
        this.a.bw = this.a.I ^ this.a.bw;
        this.a.bX = this.a.c | this.a.bw;
        this.a.aC = this.a.bb & ~this.a.I;
        this.a.aC = this.a.c | this.a.aC;
        this.a.aC = this.a.bw ^ this.a.aC;
        this.a.aO = this.a.bb & ~this.a.aO;
        this.a.aO = this.a.ce ^ this.a.aO;
        this.a.bw = this.a.bb & this.a.ce;
        this.a.bw = this.a.A ^ this.a.bw;
        this.a.bw = this.a.c | this.a.bw;
        this.a.bw = this.a.au ^ this.a.bw;
        this.a.aX = this.a.bw ^ this.a.aX;
        this.a.bw = this.a.bb & ~this.a.A;
        this.a.bw = this.a.aI ^ this.a.bw;
        this.a.bU = this.a.bw ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.k | this.a.bU;
        this.a.bU = this.a.aC ^ this.a.bU;
        this.a.H = this.a.bw ^ this.a.H;
        this.a.H = this.a.H | this.a.k;
        this.a.H = this.a.aO ^ this.a.H;
        this.a.aO = this.a.bb & ~this.a.ce;
        this.a.aO = this.a.I ^ this.a.aO;
        this.a.aO = this.a.aO & ~this.a.c;
        this.a.bV = this.a.aO ^ this.a.bV;
        this.a.bk = this.a.bb & this.a.bk;
        this.a.bk = this.a.ce ^ this.a.bk;
        this.a.bX = this.a.bk ^ this.a.bX;
        this.a.ci = this.a.bX ^ this.a.ci;
        // ag becomes aK & ~ag, the bits of aK not set in the old ag, and then takes in bz. J is
        // XORed with it and drives the t, B, af and d masks that follow.
        this.a.ag = this.a.aK & ~this.a.ag;
        this.a.ag = this.a.bz ^ this.a.ag;
        this.a.J = this.a.ag ^ this.a.J;
        this.a.cf = this.a.J | this.a.cf;
        this.a.cf = this.a.bD ^ this.a.cf;
        this.a.cf = this.a.cf & this.a.R;
        this.a.an = this.a.an & ~this.a.J;
        this.a.an = this.a.be ^ this.a.an;
        this.a.ax = this.a.J | this.a.ax;
        this.a.ax = this.a.aT ^ this.a.ax;
        // With aT = t & ~J, be = t & ~aT equals t & J. bD, ag and be then add d, B and af on top
        // of it.
        this.a.aT = this.a.t & ~this.a.J;
        this.a.be = this.a.t & ~this.a.aT;
        this.a.bD = this.a.d | this.a.be;
        this.a.ag = this.a.B | this.a.be;
        this.a.be = this.a.B | this.a.be;
        this.a.be = this.a.af & this.a.be;
        this.a.bz = this.a.aT & ~this.a.B;
        this.a.bz = this.a.aT ^ this.a.bz;
        this.a.bz = this.a.af & this.a.bz;
        this.a.cb = this.a.cb & ~this.a.J;
        this.a.cb = this.a.bW ^ this.a.cb;
        this.a.cf = this.a.cb ^ this.a.cf;
        // g is updated here. (g | bs) ^ bs leaves g & ~bs, and cb and cf both receive its
        // ai-masked copy.
        this.a.g = this.a.cf ^ this.a.g;
        this.a.cf = this.a.g | this.a.bs;
        this.a.cf = this.a.bs ^ this.a.cf;
        this.a.cb = this.a.cf & this.a.ai;
        this.a.cf = this.a.cf & this.a.ai;
        this.a.bW = this.a.ai & ~this.a.g;
        this.a.bW = this.a.aa & ~this.a.bW;
        this.a.aK = this.a.g | this.a.bs;
        this.a.bX = this.a.aK & ~this.a.ai;
        this.a.aK = this.a.ai | this.a.aK;
        this.a.bk = this.a.J ^ this.a.B;
        this.a.bk = this.a.af & this.a.bk;
        this.a.ce = this.a.J & ~this.a.B;
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.af & ~this.a.ce;
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.d | this.a.ce;
        this.a.ce = this.a.bz ^ this.a.ce;
        this.a.ce = this.a.ce & ~this.a.l;
        this.a.bA = this.a.J | this.a.bA;
        this.a.bA = this.a.ah ^ this.a.bA;
        this.a.bA = this.a.R & ~this.a.bA;
        this.a.bA = this.a.an ^ this.a.bA;
        // bF is XORed with bA. N, T, bE and H then take new values through bF masks, bv loses its
        // bF bits and aX becomes c & ~bF.
        this.a.bF = this.a.bA ^ this.a.bF;
        this.a.bV = this.a.bV & ~this.a.bF;
        this.a.bV = this.a.n ^ this.a.bV;
        this.a.N = this.a.bV ^ this.a.N;
        this.a.aX = this.a.aX & ~this.a.bF;
        this.a.aX = this.a.ci ^ this.a.aX;
        this.a.T = this.a.aX ^ this.a.T;
        this.a.aX = this.a.c & ~this.a.bF;
        this.a.bi = this.a.bF | this.a.bi;
        this.a.bi = this.a.cg ^ this.a.bi;
        this.a.bE = this.a.bi ^ this.a.bE;
        this.a.H = this.a.bF | this.a.H;
        this.a.H = this.a.bU ^ this.a.H;
        this.a.H = this.a.H ^ this.a.R;
        this.a.bv = this.a.bv & ~this.a.bF;
        this.a.ay = this.a.J | this.a.ay;
        this.a.ay = this.a.bd ^ this.a.ay;
        this.a.ay = this.a.ay & this.a.R;
        // bd = J ^ t feeds cd, whose value is spent on bU before cd itself becomes af | cd.
        this.a.bd = this.a.J ^ this.a.t;
        this.a.cd = this.a.bd ^ this.a.cd;
        this.a.bU = this.a.cd ^ this.a.af;
        this.a.cd = this.a.af | this.a.cd;
        // bi = J & ~t is combined with B, aP, aT and af into cg, be, ci, bV, ag, n and bk. ci and
        // bV both take bi & ~B and then diverge.
        this.a.bi = this.a.J & ~this.a.t;
        this.a.cg = this.a.bi ^ this.a.B;
        this.a.cg = this.a.cg ^ this.a.af;
        this.a.aP = this.a.bi ^ this.a.aP;
        this.a.be = this.a.aP ^ this.a.be;
        this.a.be = this.a.be & ~this.a.d;
        this.a.ci = this.a.bi & ~this.a.B;
        this.a.bV = this.a.bi & ~this.a.B;
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.ag = this.a.bi ^ this.a.ag;
        this.a.n = this.a.af & ~this.a.ag;
        this.a.n = this.a.bV ^ this.a.n;
        this.a.be = this.a.n ^ this.a.be;
        this.a.ag = this.a.af & this.a.ag;
        this.a.n = this.a.J & ~this.a.B;
        this.a.n = this.a.aT ^ this.a.n;
        this.a.bk = this.a.n ^ this.a.bk;
        this.a.bk = this.a.bk & ~this.a.d;
        this.a.n = this.a.J & ~this.a.B;
        this.a.n = this.a.af & ~this.a.n;
        // The last assignments leave bV = aT ^ (B | J) and bA = bV | af. Like every other field
        // written here, they remain in the shared object after return.
        this.a.bV = this.a.B | this.a.J;
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.bA = this.a.bV | this.a.af;
    }
}
