// Replacement of outside code (the collections library's joiner).
package unnamed;

public final class LineJoiner {
    private final String separator;

    public LineJoiner(String separator) {
        this.separator = separator;
    }

    public String join(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        String between = "";
        for (Object part : parts) {
            builder.append(between).append(part);
            between = separator;
        }
        return builder.toString();
    }
}
