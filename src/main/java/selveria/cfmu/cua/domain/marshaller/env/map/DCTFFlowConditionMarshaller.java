/*
 * Converts DCTFFlowCondition objects to and from a positional binary stream and an XML tree,
 * building on FlowConditionMarshaller for the fields the parent type handles. initialise creates
 * one AttributeMarshaller per own field, and the conversion methods use those afterwards. In
 * binary form the parent's fields come first, then location type, element and an optional DCT
 * limit preceded by a presence flag, and unmarshall reads them back in the same order. In XML each
 * present field becomes a named child node, and fromXml dispatches each child through
 * attributeFromXml, which falls back to the parent for names this class does not list.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.MapLocationType;
import selveria.cfmu.cua.domain.env.map.DCTFFlowCondition;
import selveria.cfmu.cua.domain.env.map.HSPTDCTFFlowConditionElement;
import selveria.cfmu.cua.domain.marshaller.env.MapLocationTypeMarshaller;

/** This class is the marshaller/unmarhaller for instances of class "DCTFFlowCondition" */
@SuppressWarnings("unused")
public class DCTFFlowConditionMarshaller extends FlowConditionMarshaller {
  
  /* Used for referring to attributes of the object being marshalled */
  public static enum Attributes {
    /**
     * Constant names double as XML node names, since toXml writes name() and attributeFromXml
     * resolves nodes with valueOf, so renaming a constant changes the XML format.
     */
    locationType,
    element,
    dctLimit
    ;
  }
  
  /* The static marshaller */
  public static final DCTFFlowConditionMarshaller instance = new DCTFFlowConditionMarshaller(DCTFFlowCondition.class, false, false);
  
  /* The marshaller for _locationType */
  public AttributeMarshaller<Attributes> _locationType;
  /* The marshaller for _element */
  public AttributeMarshaller<Attributes> _element;
  /* The marshaller for _dctLimit */
  public AttributeMarshaller<Attributes> _dctLimit;
  
  /* Constructor */
  protected DCTFFlowConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * The three attribute marshaller fields are assigned only here and hold null until this runs, so
   * marshall or unmarshall called earlier would throw NullPointerException on them;
   * super.initialise runs first so the parent's marshallers are ready as well.
   */
  public void initialise() {
    super.initialise();
    
    _locationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MapLocationType>(MapLocationTypeMarshaller.instance));
    // The nested element is encoded by the type marshaller of the HSPTDCTFFlowConditionElement
    // marshaller singleton, so its layout is defined in that class.
    _element = new AttributeMarshaller<Attributes>(HSPTDCTFFlowConditionElementMarshaller.instance.getTypeMarshaller());
    _dctLimit = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }
  
  /** Marshall the object onto the specified stream */
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The binary form carries no field names, so the parent's fields are written first here and
    // read first in unmarshall, and both methods must keep the same field order or every later
    // field shifts.
    super.marshall(value, stream, context);
    
    final DCTFFlowCondition cast_value = DCTFFlowCondition.class.cast(value);
    
    _locationType.marshall(cast_value.getLocationType(), stream, context);
    _element.marshall(cast_value.getElement(), stream, context);
    // The DCT limit is a primitive with a separate null test, so a boolean presence flag goes
    // first and the int follows only when it is true; a set limit writes true and then the int, an
    // unset one writes just false.
    boolean isNotNull_dctLimit = !cast_value.isDctLimitNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull_dctLimit, stream, context);
    if(isNotNull_dctLimit)
      _dctLimit.marshall(cast_value.getDctLimit(), stream, context);
  }
  
  /** Creates an unmarshalled object from the specified stream */
  public DCTFFlowCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final DCTFFlowCondition value = new DCTFFlowCondition();
    unmarshall(value, stream, context);
    return value;
  }
  
  /** Unmarshalls the object from the specified stream */
  protected void unmarshall(DCTFFlowCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    
    value.setLocationType((MapLocationType)_locationType.unmarshall(stream, context));
    value.setElement((HSPTDCTFFlowConditionElement)_element.unmarshall(stream, context));
    // Reads the presence flag written by marshall; when it is false no int follows in the stream
    // and the setter is skipped, so the DCT limit stays as the no-argument constructor left it.
    boolean isNotNull_dctLimit = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(isNotNull_dctLimit)
      value.setDctLimit(_dctLimit.unmarshallInt(stream, context));
  }
  
  /** Marshall the object as XML onto the specified stream */
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(value, stream, context);
    
    final DCTFFlowCondition cast_value = DCTFFlowCondition.class.cast(value);
    
    // A null field produces no node at all, so on reading fromXml never calls its setter.
    if(cast_value.getLocationType() != null) {
      stream.startNode(Attributes.locationType.name());
      _locationType.toXml(cast_value.getLocationType(), stream, context);
      stream.endNode();
    }
    if(cast_value.getElement() != null) {
      stream.startNode(Attributes.element.name());
      _element.toXml(cast_value.getElement(), stream, context);
      stream.endNode();
    }
    if(!cast_value.isDctLimitNull()) {
      stream.startNode(Attributes.dctLimit.name());
      // Unlike the binary path, the XML path writes the DCT limit through IntTypeMarshaller
      // directly rather than through _dctLimit.
      IntTypeMarshaller.instance.toXml(cast_value.getDctLimit(), false, stream, context);
      stream.endNode();
    }
  }
  
  /** Creates an unmarshalled object as XML from the specified stream */
  public DCTFFlowCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // This does not call the parent's fromXml; parent fields are matched one node at a time
    // through the fallback in attributeFromXml. Because each child is matched by name, child order
    // does not matter, and a name given twice calls its setter twice.
    final DCTFFlowCondition value = new DCTFFlowCondition();
    for(;stream.hasMoreChildren();) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /** Unmarshalls the object as XML from the specified stream */
  protected boolean attributeFromXml(DCTFFlowCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // A node name outside Attributes makes valueOf throw IllegalArgumentException, which is
      // caught so the parent can try the name.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
      case locationType:
        value.setLocationType((MapLocationType)_locationType.fromXml(stream, context));
        result = true;
        break;
      case element:
        value.setElement((HSPTDCTFFlowConditionElement)_element.fromXml(stream, context));
        result = true;
        break;
      case dctLimit:
        value.setDctLimit(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      }
    }catch(IllegalArgumentException e){
      // A non-null attribute means valueOf matched, so the exception came from reading or setting
      // the value and is rethrown rather than being treated as an unknown name.
      if (attribute != null) {
        throw e;
      }
      // Ignore
    }
    // Names this class does not list, such as fields of the parent type, are offered to the
    // FlowConditionMarshaller version; if that also returns false, the node is rejected with the
    // node name in the message.
    if(!result)
      result = super.attributeFromXml(value, stream, context);
    if(!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DCTFFlowCondition");
    return result;
  }
}
