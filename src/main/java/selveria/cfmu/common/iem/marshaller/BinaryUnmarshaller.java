/*
 * Reads primitives, strings and byte arrays from an input stream in DataInputStream's big-endian
 * form, in the order a BinaryMarshaller wrote them. Each read goes through one helper that turns
 * an IOException into a MarshallerException, including the EOFException raised at the end of the
 * stream.
 */
package selveria.cfmu.common.iem.marshaller;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads back what a BinaryMarshaller wrote. The end of the stream or an IOException becomes a
 * MarshallerException.
 */
public class BinaryUnmarshaller<S>
{
  private interface Read<T>
  {
    T run() throws IOException;
  }

  private final DataInputStream in;

  public BinaryUnmarshaller(InputStream in)
  {
    // Runs ClassMarshaller.initialisePending before any read, the same call the BinaryMarshaller
    // constructor makes.
    ClassMarshaller.initialisePending();
    this.in = new DataInputStream(in);
  }

  private static <T> T read(Read<T> read)
  {
    try
    {
      return read.run();
    }
    catch (IOException e)
    {
      throw new MarshallerException("Cannot read from the stream", e);
    }
  }

  public boolean readBoolean()
  {
    return read(in::readBoolean);
  }

  public byte readByte()
  {
    return read(in::readByte);
  }

  public char readChar()
  {
    return read(in::readChar);
  }

  public short readShort()
  {
    return read(in::readShort);
  }

  public int readInt()
  {
    return read(in::readInt);
  }

  public long readLong()
  {
    return read(in::readLong);
  }

  public float readFloat()
  {
    return read(in::readFloat);
  }

  public double readDouble()
  {
    return read(in::readDouble);
  }

  public String readString()
  {
    return new String(readBytes(), StandardCharsets.UTF_8);
  }

  public byte[] readBytes()
  {
    return read(() ->
    {
      // The length prefix sizes the buffer, and readFully either fills it completely or throws. A
      // negative length throws NegativeArraySizeException, which is not wrapped.
      byte[] b = new byte[in.readInt()];
      in.readFully(b);
      return b;
    });
  }
}
