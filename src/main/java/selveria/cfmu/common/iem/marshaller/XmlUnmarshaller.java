package selveria.cfmu.common.iem.marshaller;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;

import java.io.Reader;

/**
 * XML input stream of the marshallers, read through XStream and positioned on the root element.
 */
public class XmlUnmarshaller
{
  private final HierarchicalStreamReader _reader;

  public XmlUnmarshaller(Reader reader)
  {
    ClassMarshaller.initialisePending();
    _reader = new XppDriver(new NoNameCoder()).createReader(reader);
  }

  public boolean hasMoreChildren()
  {
    return _reader.hasMoreChildren();
  }

  public void moveDown()
  {
    _reader.moveDown();
  }

  public String getNodeName()
  {
    return _reader.getNodeName();
  }

  public String getValue()
  {
    return _reader.getValue();
  }

  /**
   * The value of the attribute of the current element, null when absent.
   */
  public String getAttribute(String name)
  {
    return _reader.getAttribute(name);
  }

  public void moveUp()
  {
    _reader.moveUp();
  }

  public void close()
  {
    _reader.close();
  }

  public HierarchicalStreamReader getReader()
  {
    return _reader;
  }
}
