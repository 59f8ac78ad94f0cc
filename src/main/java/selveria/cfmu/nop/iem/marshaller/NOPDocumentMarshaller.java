package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FileHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPDocument;
import selveria.cfmu.nop.iem.NOPDocumentSummary;

import java.util.Set;

/**
 * <p>Marshaller for Java type <tt>selveria.cfmu.nop.iem.NOPDocument</tt>.</p>
 * 
 * <p>Provides binary and xml serialisation and de-serialisation of instances of <tt>selveria.cfmu.nop.iem.NOPDocument</tt>.</p>
 * 
 */
public final class NOPDocumentMarshaller extends ClassMarshaller
{
  /** Marshaller singleton. */
  public static final NOPDocumentMarshaller instance = new NOPDocumentMarshaller(NOPDocument.class,false,true);
 
  /** XML attributes */
  public static enum Attributes {
    /**
     * Each constant name is the XML element name for its field, so renaming one changes the XML
     * format.
     */
    summary,
    files,
    comments
  };
  
  /** Marshaller for attribute <tt>summary</tt>. */
  public AttributeMarshaller<Attributes> _summary;
  /** Marshaller for attribute <tt>files</tt>. */
  public AttributeMarshaller<Attributes> _files;
  /** Marshaller for attribute <tt>comments</tt>. */
  public AttributeMarshaller<Attributes> _comments;
  
  /**
   * Create a marshaller for a Java type.
   * 
   * @param type Java type.
   * @param isAbstract is Java type abstract, to separate from concrete subclass for serialisation.
   * @param isFinal is Java type final, to separate from superclass when possible for serialisation.
   */
  @SuppressWarnings("unchecked")
  protected NOPDocumentMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super((Class)type,isAbstract,isFinal);
  }
  
  /** Initialisation. */
  public void initialise() {
    super.initialise();
    // summary uses NOPDocumentSummaryMarshaller's type marshaller. files and comments are sets
    // whose elements go through FileHeaderMarshaller and NOPDocumentCommentMarshaller
    // respectively.
    _summary = new AttributeMarshaller<Attributes>(NOPDocumentSummaryMarshaller.instance.getTypeMarshaller() /* selveria.cfmu.nop.iem.NOPDocumentSummary */);
    _files = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(FileHeaderMarshaller.instance.getTypeMarshaller())/* java.util.Set<FileHeader> */);
    _comments = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(NOPDocumentCommentMarshaller.instance.getTypeMarshaller())/* java.util.Set<selveria.cfmu.nop.iem.NOPDocumentComment> */);
  }
  
  /**
   * Marshall a Java object to binary format.
   * 
   * @param o object to marshall.
   * @param stream stream to write to.
   * @param context marshalling context.
   */
  public void marshall(Object o,BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Class.cast throws ClassCastException for another type. A null o passes the cast and then
    // fails with NullPointerException on getSummary.
    NOPDocument value = NOPDocument.class.cast(o);
  
    // The binary form has no field names. summary, files and comments are written in this order,
    // and unmarshall must read them in exactly the same order.
    _summary.marshall(value.getSummary(),stream,context);
    _files.marshall(value.getFiles(),stream,context);
    _comments.marshall(value.getComments(),stream,context);
  }

  /**
   * Unmarshall a Java object from binary format.
   * 
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return the created object.
   */
  public NOPDocument unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NOPDocument value = new NOPDocument();
    unmarshall(value,stream,context);
    return value;
  }

  /**
   * Unmarshall a Java object from binary format.
   * 
   * @param value object to populate.
   * @param stream stream to read from.
   * @param context unmarshalling context.
   */
  protected void unmarshall(NOPDocument value,BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The read order must match marshall. Swapping two lines would hand one field's bytes to
    // another field's marshaller.
    value.setSummary((NOPDocumentSummary)_summary.unmarshall(stream,context));
    value.setFiles((Set)_files.unmarshall(stream,context));
    value.setComments((Set)_comments.unmarshall(stream,context));
  }
  
  /**
   * Marshall a Java object to XML format.
   * 
   * @param o object to marshall.
   * @param stream stream to write to.
   * @param context marshalling context.
   */
  public void toXml(Object o,XmlMarshaller stream, XmlMarshallingContext context)
  {
    NOPDocument value = NOPDocument.class.cast(o);
  
    // A null field writes no element. A non-null but empty files or comments set still writes its
    // element.
    if (value.getSummary() != null)
    {
      stream.startNode(Attributes.summary.name());
      _summary.toXml(value.getSummary(),stream,context);
      stream.endNode();
    }
    if (value.getFiles() != null)
    {
      stream.startNode(Attributes.files.name());
      _files.toXml(value.getFiles(),stream,context);
      stream.endNode();
    }
    if (value.getComments() != null)
    {
      stream.startNode(Attributes.comments.name());
      _comments.toXml(value.getComments(),stream,context);
      stream.endNode();
    }
  }

  /**
   * Unmarshall a Java object from XML format.
   * 
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return the created object.
   */
  public NOPDocument fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NOPDocument value = new NOPDocument();
  
    // Children are dispatched by name, so they may come in any order, and a repeated element
    // overwrites the earlier value. Each moveDown is paired with moveUp.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }

    return value;
  }
  
  /**
   * Unmarshall a Java object from XML format into an existing object.
   * 
   * @param value object to populate.
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return true if the stream was found and consumed.
   */
  protected boolean attributeFromXml(NOPDocument value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try 
    {
      // valueOf throws IllegalArgumentException for a name not in Attributes, and the catch below
      // turns that into result false.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case summary:
        {
          value.setSummary((NOPDocumentSummary)_summary.fromXml(stream,context));
          result = true;
          break;
        }
      case files:
        {
          value.setFiles((Set)_files.fromXml(stream,context));
          result = true;
          break;
        }
      case comments:
        {
          value.setComments((Set)_comments.fromXml(stream,context));
          result = true;
          break;
        }
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      // Unknown attribute
    }
    
    // An IllegalArgumentException from the name lookup ends here; one raised while parsing a set
    // or the summary is passed on to the caller. The method therefore never returns false.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NOPDocument");
    }
    return result;
  }

}
