package g4;

/** LottieCancellationBehavior. */
public enum m_2 {
    Immediately
}
