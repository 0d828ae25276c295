/*
 * Copies a jar entry by entry, passing each class file through a constant-pool rewrite and every
 * other entry through byte for byte. The rewrite walks the pool and changes only its UTF-8
 * strings, swapping each prefix pair in MAP. Every other pool entry and the rest of the class are
 * copied as they are.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.zip.*;

/**
 * Copies a jar, rewriting every class file's constant pool from org/jetbrains/kotlin/com/intellij/
 * to com/intellij/. kotlin-parcelize-compiler is published for kotlin-compiler-embeddable, while
 * kotlin-maven-plugin runs the plain kotlin-compiler, so this makes the plugin loadable there.
 * Usage: java UnshadeJar.java in.jar out.jar
 */
public class UnshadeJar {
    static final String[][] MAP = {
        {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
        {"org.jetbrains.kotlin.com.intellij.", "com.intellij."}};

    public static void main(String[] args) throws IOException {
        File in = new File(args[0]), out = new File(args[1]);
        // Skips the work when the output is at least as new as the input.
        if (out.exists() && out.lastModified() >= in.lastModified()) return;
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(out))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) data = rewrite(data);
                // A fresh entry keeps only the name, not the original timestamps or compression
                // settings.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices start at 1, so count is one more than the number of slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String s = in.readUTF();
                    // Each pair applies in turn, so
                    // "Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement;" becomes
                    // "Lcom/intellij/psi/PsiElement;".
                    for (String[] m : MAP) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double constants take two slots, so i skips the unused second index.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // The rest of the class refers to the pool by index, and count and order are unchanged, so
        // it is copied verbatim.
        in.transferTo(out);
        out.flush();
        return bos.toByteArray();
    }
}
