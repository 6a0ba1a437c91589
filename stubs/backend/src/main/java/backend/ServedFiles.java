/*
 * Part of the backend stand-in (see Main): answers a GET that no route takes. An uploaded file
 * (Store.files) comes back as the bytes stored; any other image path that the server hands out
 * (content images named in the data files) is a plain placeholder: a small PNG of one solid
 * colour taken from the path, so that images show and tell apart.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class ServedFiles {

    private ServedFiles() {
    }

    static Object serve(Request req) throws IOException {
        byte[] stored = req.store.files.get(req.path);
        String lower = req.path.toLowerCase();
        if (stored != null) {
            return Main.Reply.bytes(lower.endsWith(".png") ? "image/png" : "image/jpeg", stored);
        }
        if (!lower.matches(".*\\.(png|jpe?g|webp|gif)")) {
            return null;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (req.path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return Main.Reply.bytes("image/png", out.toByteArray());
    }
}
