/*
 * Converts EnvObjectCoreId objects to and from a positional binary stream and an XML tree.
 * initialise builds the three attribute marshallers that the conversion methods rely on. The
 * binary form writes the id, the bounds array and a presence flag followed, when set, by the
 * modifiedSinceLastQuery boolean, and unmarshall reads them in that same order. The XML form
 * writes one named child per present field, and fromXml maps each child back by name, rejecting
 * unknown names.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.Bound;
import selveria.cfmu.cua.domain.env.map.EnvObjectCoreId;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;

/** This class is the marshaller/unmarhaller for instances of class "EnvObjectCoreId" */
@SuppressWarnings("unused")
public class EnvObjectCoreIdMarshaller extends ClassMarshaller {
  
  /* Used for referring to attributes of the object being marshalled */
  public static enum Attributes {
    id,
    bounds,
    modifiedSinceLastQuery
    ;
  }
  
  /* The static marshaller */
  public static final EnvObjectCoreIdMarshaller instance = new EnvObjectCoreIdMarshaller(EnvObjectCoreId.class, false, false);
  
  /* The marshaller for _id */
  public AttributeMarshaller<Attributes> _id;
  /* The marshaller for _bounds */
  public AttributeMarshaller<Attributes> _bounds;
  /* The marshaller for _modifiedSinceLastQuery */
  public AttributeMarshaller<Attributes> _modifiedSinceLastQuery;
  
  /* Constructor */
  protected EnvObjectCoreIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * The attribute marshallers are null until this runs, so it must come before any conversion call
   * or that call throws NullPointerException.
   */
  public void initialise() {
    super.initialise();
    
    _id = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
    // bounds is an array, so the element marshaller from BoundMarshaller is wrapped in an
    // ArrayTypeMarshaller for the whole Bound array.
    _bounds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<Bound>(BoundMarshaller.instance.getTypeMarshaller()));
    _modifiedSinceLastQuery = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }
  
  /** Marshall the object onto the specified stream */
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    final EnvObjectCoreId cast_value = EnvObjectCoreId.class.cast(value);
    
    // No field names reach the binary stream, so the order id, bounds, flag, value must match
    // unmarshall exactly.
    _id.marshall(cast_value.getId(), stream, context);
    _bounds.marshall(cast_value.getBounds(), stream, context);
    // modifiedSinceLastQuery is a boolean primitive with its own null test, so when it is set the
    // stream holds true and then the value, and when it is unset just false.
    boolean isNotNull_modifiedSinceLastQuery = !cast_value.isModifiedSinceLastQueryNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull_modifiedSinceLastQuery, stream, context);
    if(isNotNull_modifiedSinceLastQuery)
      _modifiedSinceLastQuery.marshall(cast_value.getModifiedSinceLastQuery(), stream, context);
  }
  
  /** Creates an unmarshalled object from the specified stream */
  public EnvObjectCoreId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final EnvObjectCoreId value = new EnvObjectCoreId();
    unmarshall(value, stream, context);
    return value;
  }
  
  /** Unmarshalls the object from the specified stream */
  protected void unmarshall(EnvObjectCoreId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setId((EnvObjectRef)_id.unmarshall(stream, context));
    value.setBounds((Bound[])(Bound[])_bounds.unmarshall(stream, context));
    // Mirrors the flag from marshall; when it is false nothing more is read for this field and the
    // setter is not called.
    boolean isNotNull_modifiedSinceLastQuery = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(isNotNull_modifiedSinceLastQuery)
      value.setModifiedSinceLastQuery(_modifiedSinceLastQuery.unmarshallBoolean(stream, context));
  }
  
  /** Marshall the object as XML onto the specified stream */
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    // A null id or bounds or an unset flag produces no node, so fromXml leaves those fields as the
    // no-argument constructor set them.
    final EnvObjectCoreId cast_value = EnvObjectCoreId.class.cast(value);
    
    if(cast_value.getId() != null) {
      stream.startNode(Attributes.id.name());
      _id.toXml(cast_value.getId(), stream, context);
      stream.endNode();
    }
    if(cast_value.getBounds() != null) {
      stream.startNode(Attributes.bounds.name());
      _bounds.toXml(cast_value.getBounds(), stream, context);
      stream.endNode();
    }
    if(!cast_value.isModifiedSinceLastQueryNull()) {
      stream.startNode(Attributes.modifiedSinceLastQuery.name());
      BooleanTypeMarshaller.instance.toXml(cast_value.getModifiedSinceLastQuery(), false, stream, context);
      stream.endNode();
    }
  }
  
  /** Creates an unmarshalled object as XML from the specified stream */
  public EnvObjectCoreId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Child order is free because each child is matched by name, and a repeated name calls its
    // setter again.
    final EnvObjectCoreId value = new EnvObjectCoreId();
    for(;stream.hasMoreChildren();) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /** Unmarshalls the object as XML from the specified stream */
  protected boolean attributeFromXml(EnvObjectCoreId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Returns true whenever it returns at all, since a false result ends in the exception below.
    boolean result = false;
    Attributes attribute = null;
    try {
      // This class has no parent fallback, so an unknown node name ends in the "No attribute"
      // exception.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
      case id:
        value.setId((EnvObjectRef)_id.fromXml(stream, context));
        result = true;
        break;
      case bounds:
        value.setBounds((Bound[])(Bound[])_bounds.fromXml(stream, context));
        result = true;
        break;
      case modifiedSinceLastQuery:
        value.setModifiedSinceLastQuery(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      }
    }catch(IllegalArgumentException e){
      // Only a valueOf failure leaves attribute null, so any other IllegalArgumentException came
      // from reading or setting a known field and is rethrown.
      if (attribute != null) {
        throw e;
      }
      // Ignore
    }
    // Example: a child named extra leaves result false after the swallowed valueOf failure, so
    // this throws "No attribute extra in class EnvObjectCoreId".
    if(!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnvObjectCoreId");
    return result;
  }
}
