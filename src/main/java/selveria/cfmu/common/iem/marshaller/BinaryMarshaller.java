package selveria.cfmu.common.iem.marshaller;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes values to a binary stream in DataOutputStream form; strings and byte arrays are written as
 * an int length then the bytes. An IOException becomes a MarshallerException.
 */
public class BinaryMarshaller<S>
{
  private interface Write
  {
    void run() throws IOException;
  }

  private final DataOutputStream out;

  public BinaryMarshaller(OutputStream out)
  {
    ClassMarshaller.initialisePending();
    this.out = new DataOutputStream(out);
  }

  private static void write(Write write)
  {
    try
    {
      write.run();
    }
    catch (IOException e)
    {
      throw new MarshallerException("Cannot write to the stream", e);
    }
  }

  public void writeBoolean(boolean value)
  {
    write(() -> out.writeBoolean(value));
  }

  public void writeByte(byte value)
  {
    write(() -> out.writeByte(value));
  }

  public void writeChar(char value)
  {
    write(() -> out.writeChar(value));
  }

  public void writeShort(short value)
  {
    write(() -> out.writeShort(value));
  }

  public void writeInt(int value)
  {
    write(() -> out.writeInt(value));
  }

  public void writeLong(long value)
  {
    write(() -> out.writeLong(value));
  }

  public void writeFloat(float value)
  {
    write(() -> out.writeFloat(value));
  }

  public void writeDouble(double value)
  {
    write(() -> out.writeDouble(value));
  }

  /**
   * Writes a non-null string as its UTF-8 bytes.
   */
  public void writeString(String s)
  {
    writeBytes(s.getBytes(StandardCharsets.UTF_8));
  }

  public void writeBytes(byte[] b)
  {
    write(() ->
    {
      out.writeInt(b.length);
      out.write(b);
    });
  }

  public void flush()
  {
    write(out::flush);
  }
}
