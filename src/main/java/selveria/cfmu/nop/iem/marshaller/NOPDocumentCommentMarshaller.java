package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPDocumentComment;

/**
 * <p>Marshaller for Java type <tt>selveria.cfmu.nop.iem.NOPDocumentComment</tt>.</p>
 * 
 * <p>Provides binary and xml serialisation and de-serialisation of instances of <tt>selveria.cfmu.nop.iem.NOPDocumentComment</tt>.</p>
 * 
 */
public final class NOPDocumentCommentMarshaller extends ClassMarshaller
{
  /** Marshaller singleton. */
  public static final NOPDocumentCommentMarshaller instance = new NOPDocumentCommentMarshaller(NOPDocumentComment.class,false,true);
 
  /** XML attributes */
  public static enum Attributes {
    /**
     * Constant names are XML element names. The binary order is fixed by marshall, not by this
     * list.
     */
    id,
    message,
    anuId,
    privateToANU,
    lastUpdate
  };
  
  /** Marshaller for attribute <tt>id</tt>. */
  public AttributeMarshaller<Attributes> _id;
  /** Marshaller for attribute <tt>message</tt>. */
  public AttributeMarshaller<Attributes> _message;
  /** Marshaller for attribute <tt>anuId</tt>. */
  public AttributeMarshaller<Attributes> _anuId;
  /** Marshaller for attribute <tt>privateToANU</tt>. */
  public AttributeMarshaller<Attributes> _privateToANU;
  /** Marshaller for attribute <tt>lastUpdate</tt>. */
  public AttributeMarshaller<Attributes> _lastUpdate;
  
  /**
   * Create a marshaller for a Java type.
   * @param type Java type.
   * @param isAbstract is Java type abstract, to separate from concrete subclass for serialisation.
   * @param isFinal is Java type final, to separate from superclass when possible for serialisation.
   */
  @SuppressWarnings("unchecked")
  protected NOPDocumentCommentMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super((Class)type,isAbstract,isFinal);
  }
  
  /** Initialisation. */
  public void initialise() {
    super.initialise();
    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance /* java.lang.String */);
    _message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance /* java.lang.String */);
    _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance /* java.lang.String */);
    // privateToANU is stored as a boolean, so whether it is unset is tracked through
    // isPrivateToANUNull rather than by a null value.
    _privateToANU = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance /* boolean */);
    _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller() /* selveria.cfmu.common.iem.LastUpdate */);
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
    NOPDocumentComment value = NOPDocumentComment.class.cast(o);
  
    // The binary form has no field names, so this write order and the read order in unmarshall
    // must stay identical.
    _id.marshall(value.getId(),stream,context);
    _message.marshall(value.getMessage(),stream,context);
    _anuId.marshall(value.getAnuId(),stream,context);
    // A flag precedes privateToANU in the binary form. For example, an unset value writes only the
    // flag false, while a set value writes true followed by the boolean itself.
    boolean notNull_privateToANU = !value.isPrivateToANUNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull_privateToANU,stream,context);
    if (notNull_privateToANU)
    {
      _privateToANU.marshall(value.getPrivateToANU(),stream,context);
    }
    _lastUpdate.marshall(value.getLastUpdate(),stream,context);
  }

  /**
   * Unmarshall a Java object from binary format.
   * 
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return the created object.
   */
  public NOPDocumentComment unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NOPDocumentComment value = new NOPDocumentComment();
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
  protected void unmarshall(NOPDocumentComment value,BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setId((java.lang.String)_id.unmarshall(stream,context));
    value.setMessage((java.lang.String)_message.unmarshall(stream,context));
    value.setAnuId((java.lang.String)_anuId.unmarshall(stream,context));
    // This must mirror marshall. When the flag is false, the setter is not called and the field
    // stays as a fresh NOPDocumentComment has it.
    boolean notNull_privateToANU = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
    if (notNull_privateToANU)
    {
      value.setPrivateToANU(_privateToANU.unmarshallBoolean(stream,context));
    }
    // lastUpdate comes after the optional privateToANU value, so reading that value without
    // checking the flag would misalign this read.
    value.setLastUpdate((LastUpdate)_lastUpdate.unmarshall(stream,context));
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
    NOPDocumentComment value = NOPDocumentComment.class.cast(o);
  
    // Null fields are left out of the XML, and an absent element leaves the field at its
    // fresh-object state on reading.
    if (value.getId() != null)
    {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(),stream,context);
      stream.endNode();
    }
    if (value.getMessage() != null)
    {
      stream.startNode(Attributes.message.name());
      _message.toXml(value.getMessage(),stream,context);
      stream.endNode();
    }
    if (value.getAnuId() != null)
    {
      stream.startNode(Attributes.anuId.name());
      _anuId.toXml(value.getAnuId(),stream,context);
      stream.endNode();
    }
    // The element is written whenever the value is set, including when it is false. Only the unset
    // state omits it.
    if (!value.isPrivateToANUNull())
    {
      stream.startNode(Attributes.privateToANU.name());
      // This writes through BooleanTypeMarshaller with the primitive value, the counterpart of
      // fromXmlPrimitive in attributeFromXml.
      BooleanTypeMarshaller.instance.toXml(value.getPrivateToANU(),false,stream,context);
      stream.endNode();
    }
    if (value.getLastUpdate() != null)
    {
      stream.startNode(Attributes.lastUpdate.name());
      _lastUpdate.toXml(value.getLastUpdate(),stream,context);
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
  public NOPDocumentComment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NOPDocumentComment value = new NOPDocumentComment();
  
    // Children are dispatched by name, so their order is free and a repeated element overwrites
    // the earlier one. Each moveDown is paired with moveUp.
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
  protected boolean attributeFromXml(NOPDocumentComment value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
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
      case id:
        {
          value.setId((java.lang.String)_id.fromXml(stream,context));
          result = true;
          break;
        }
      case message:
        {
          value.setMessage((java.lang.String)_message.fromXml(stream,context));
          result = true;
          break;
        }
      case anuId:
        {
          value.setAnuId((java.lang.String)_anuId.fromXml(stream,context));
          result = true;
          break;
        }
      case privateToANU:
        {
          // This reads the primitive directly through BooleanTypeMarshaller, matching how toXml
          // writes it.
          value.setPrivateToANU(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
        }
      case lastUpdate:
        {
          value.setLastUpdate((LastUpdate)_lastUpdate.fromXml(stream,context));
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
    
    // An IllegalArgumentException from any field's parsing is passed on to the caller. The
    // method never returns false.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NOPDocumentComment");
    }
    return result;
  }

}
