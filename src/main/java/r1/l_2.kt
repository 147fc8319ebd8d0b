package r1

/** FontFamily. */
class l_2
