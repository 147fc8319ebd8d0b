package r1

/** FontSynthesis; a is its value. */
class v_2(@JvmField val a: Int)
