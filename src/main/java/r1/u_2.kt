package r1

/** FontStyle; a is its value. */
class u_2(@JvmField val a: Int)
