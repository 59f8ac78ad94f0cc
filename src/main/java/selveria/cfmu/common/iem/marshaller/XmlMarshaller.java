/*
 * Wraps an XStream pretty-printing writer so the marshallers can emit nested XML nodes. Callers
 * open a node, add its attributes, set its text and close it, with starts and ends matched.
 * Building one first runs ClassMarshaller.initialisePending.
 */
package selveria.cfmu.common.iem.marshaller;

import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;

import java.io.Writer;

/**
 * XML output stream of the marshallers, written through XStream with element names kept as given.
 */
public class XmlMarshaller
{
  private final HierarchicalStreamWriter _writer;

  public XmlMarshaller(Writer writer)
  {
    // Pending class marshallers are set up before any node is written, as the context and stream
    // constructors here also do.
    ClassMarshaller.initialisePending();
    _writer = new PrettyPrintWriter(writer, new NoNameCoder());
  }

  public void startNode(String name)
  {
    _writer.startNode(name);
  }

  public void addAttribute(String name, String value)
  {
    _writer.addAttribute(name, value);
  }

  public void setValue(String text)
  {
    _writer.setValue(text);
  }

  public void endNode()
  {
    _writer.endNode();
  }

  public void flush()
  {
    _writer.flush();
  }

  public void close()
  {
    _writer.close();
  }

  public HierarchicalStreamWriter getWriter()
  {
    return _writer;
  }
}
