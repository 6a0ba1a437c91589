/*
 * Part of the backend stand-in (see Main): the wellness report that fetchResultsPDF/ hands out
 * (AssessmentRoutes), written as a plain PDF 1.4 of text pages in Helvetica: the user, the
 * constitution (prakriti), the current state (vikriti) with its history, and the last Sparshna
 * test's readings, from what the Store holds.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Pdf {

    private static final int LINES_PER_PAGE = 48;

    private Pdf() {
    }

    static byte[] report(Store.User u, String dosha) {
        List<String> lines = new ArrayList<>();
        lines.add("AyuRythm wellness report");
        lines.add("");
        lines.add("Name: " + u.name);
        lines.add("Made on: " + Store.now());
        lines.add("Dosha: " + dosha);
        JsonObject prakriti = Store.latest(u, "prakriti");
        lines.add("Prakriti (your nature): " + (prakriti == null ? "not taken yet"
                : split(Routes.str(prakriti, "value")) + "  " + Routes.str(prakriti, "prakriti_dosha")));
        JsonObject vikriti = Store.latest(u, "vikriti");
        lines.add("Vikriti (your current state): " + (vikriti == null ? "not taken yet" : split(Routes.str(vikriti, "value"))));
        JsonObject sparshna = Store.latest(u, "sparshna");
        if (sparshna != null) {
            lines.add("");
            lines.add("Last Sparshna test, " + Routes.str(sparshna, "timestamp") + ":");
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(Routes.str(sparshna, "value")).getAsJsonObject().entrySet()) {
                lines.add("    " + e.getKey() + ": " + (e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue()));
            }
        }
        lines.add("");
        lines.add("Vikriti history:");
        for (JsonObject r : u.results) {
            if (Routes.str(r, "type").equals("vikriti")) {
                lines.add("    " + Routes.str(r, "timestamp") + "  " + split(Routes.str(r, "value")) + "  (" + Routes.str(r, "source") + ")");
            }
        }
        return write(lines);
    }

    /** "Kapha 30.0 %  Pitta 45.0 %  Vata 25.0 %" from ["30.0","45.0","25.0"]. */
    private static String split(String kpv) {
        List<Double> v = AssessmentRoutes.percentages(kpv);
        return v == null ? kpv : String.format(java.util.Locale.ENGLISH, "Kapha %.1f %%  Pitta %.1f %%  Vata %.1f %%", v.get(0), v.get(1), v.get(2));
    }

    /** A PDF of the lines, LINES_PER_PAGE to an A4 page. */
    static byte[] write(List<String> lines) {
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        // Objects: 1 catalog, 2 page tree, 3 font, then a page and its content stream per page.
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 56 790 Td\n");
            for (String line : lines.subList(p * LINES_PER_PAGE, Math.min(lines.size(), (p + 1) * LINES_PER_PAGE))) {
                text.append('(').append(escape(line)).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        append(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            append(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        append(out, table + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    /** The line as a PDF string's body: printable ASCII, with \, ( and ) escaped and any other character as '?'. */
    private static String escape(String line) {
        StringBuilder b = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') {
                b.append('\\').append(c);
            } else {
                b.append(c >= 32 && c < 127 ? c : '?');
            }
        }
        return b.toString();
    }

    private static void append(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }
}
