package tuple;

/**
 * Represents a triple of integers
 */
public class IntTriple {
    private int first;
    private int second;
    private int third;

    /**
     * Constructor with the three integers
     *
     * @param first  the first integer
     * @param second the second integer
     * @param third  the third integer
     */
    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    /**
     * Equality needs the exact same class, so a subclass instance never equals an IntTriple.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        IntTriple other = (IntTriple) obj;
        if (first != other.first) return false;
        if (second != other.second) return false;
        return third == other.third;
    }

    @Override
    public int hashCode() {
        // This combines all three fields, as equals does. For example, (1, 2, 3) gives (1*31 +
        // 2)*31 + 3 = 1026.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }


}
