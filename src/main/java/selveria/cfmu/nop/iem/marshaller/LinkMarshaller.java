package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.Link;

/**
 * <p>Marshaller for Java type <tt>selveria.cfmu.nop.iem.Link</tt>.</p>
 * 
 * <p>Provides binary and xml serialisation and de-serialisation of instances of <tt>selveria.cfmu.nop.iem.Link</tt>.</p>
 * 
 */
public class LinkMarshaller extends ClassMarshaller
{
  /** Marshaller singleton. */
  public static final LinkMarshaller instance = new LinkMarshaller(Link.class,false,false);
 
  /** XML attributes */
  public static enum Attributes {
    /**
     * This constant name is the XML element name for the id field.
     */
    id
  };
  
  /** Marshaller for attribute <tt>id</tt>. */
  public AttributeMarshaller<Attributes> _id;
  
  /**
   * Create a marshaller for a Java type.
   * 
   * @param type Java type.
   * @param isAbstract is Java type abstract, to separate from concrete subclass for serialisation.
   * @param isFinal is Java type final, to separate from superclass when possible for serialisation.
   */
  @SuppressWarnings("unchecked")
  protected LinkMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super((Class)type,isAbstract,isFinal);
  }
  
  /** Initialisation. */
  public void initialise() {
    super.initialise();
    // _id is created here rather than in the constructor, so it is null until initialise has run.
    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance /* java.lang.String */);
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
    // fails with NullPointerException on getId.
    Link value = Link.class.cast(o);
  
    // The binary form is just the id, with no field name, so unmarshall must read exactly this one
    // value.
    _id.marshall(value.getId(),stream,context);
  }

  /**
   * Unmarshall a Java object from binary format.
   * 
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return the created object.
   */
  public Link unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    Link value = new Link();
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
  protected void unmarshall(Link value,BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setId((java.lang.String)_id.unmarshall(stream,context));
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
    Link value = Link.class.cast(o);
  
    // A null id writes nothing, leaving the Link element empty. Reading that back yields a Link
    // with whatever id new Link() sets.
    if (value.getId() != null)
    {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(),stream,context);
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
  public Link fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    Link value = new Link();
  
    // Each child element is dispatched by name in attributeFromXml. An unknown name throws rather
    // than being skipped.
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
  protected boolean attributeFromXml(Link value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try 
    {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case id:
        {
          value.setId((java.lang.String)_id.fromXml(stream,context));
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
    
    // An IllegalArgumentException from the name lookup ends here; one from _id.fromXml is passed
    // on to the caller. The method therefore never returns false.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Link");
    }
    return result;
  }

}
