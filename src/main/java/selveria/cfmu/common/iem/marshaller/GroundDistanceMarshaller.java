package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.GroundDistance;
import selveria.cfmu.common.iem.GroundDistanceUnit;

/** Ground distance.
 * Marshallers for class {@link selveria.cfmu.common.iem.GroundDistance} */
public class GroundDistanceMarshaller extends ClassMarshaller {

  /** Marshaller instance */
  public static final GroundDistanceMarshaller instance = new GroundDistanceMarshaller(GroundDistance.class,false,false);
  
  /** Used to find attribute from XML node name */
  public static enum Attributes {
      
    unit,
      
    value,
  }
  // Declare marshallers for each attribute
  public AttributeMarshaller<Attributes> _unit;
  
  public AttributeMarshaller<Attributes> _value;
  
  /** Creates new marshaller */
  protected GroundDistanceMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
    super(clazz, isAbstract, isFinal);
  }

  /** @inheritdoc */
  @Override
  public void initialise() {
    super.initialise();
    // The unit is written through an EnumTypeMarshaller that wraps GroundDistanceUnitMarshaller,
    // so its binary and XML forms follow that enum marshaller.
    _unit = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(GroundDistanceUnitMarshaller.instance));
    _value = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
  }

  /** @inheritdoc */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    final GroundDistance value = GroundDistance.class.cast(object);
    
    // The order is unit, then a presence flag, then the float. Only the primitive float needs the
    // flag; unmarshall reads the same sequence.
    _unit.marshall(value.getUnit(),stream,context);
    
    final boolean valueNotNull = !value.isValueNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(valueNotNull, stream,context);
    if(valueNotNull)
      _value.marshall(value.getValue(),stream,context);
    
  }

  /** @inheritdoc */
  @Override
  public GroundDistance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final GroundDistance value = new GroundDistance();
    unmarshall(value,stream,context);
    return value;
  }
  
  protected void unmarshall(GroundDistance value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    
    value.setUnit((GroundDistanceUnit) _unit.unmarshall(stream, context));
    
    // When the flag is false, no float follows and value stays unset.
    final boolean valueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (valueNotNull)
      value.setValue(_value.unmarshallFloat(stream, context));
    
  }

  /** @inheritdoc */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    final GroundDistance value = GroundDistance.class.cast(object);
    
    if(value.getUnit()!=null) {
      //Cannot write null value as attribute
      stream.startNode(Attributes.unit.name());
      _unit.toXml(value.getUnit(),stream,context);
      stream.endNode();
    }
    
    // An unset value is omitted, so fromXml leaves it unset.
    if(!value.isValueNull()) {
      //Add primitive value as attribute
      stream.startNode(Attributes.value.name());
      FloatTypeMarshaller.instance.toXml(value.getValue(),false,stream,context);
      stream.endNode();
    }
    
  }

  /** @inheritdoc */
  @Override
  public GroundDistance fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final GroundDistance value = new GroundDistance();
    
    // Children may come in any order. A repeated child overwrites the earlier value, and an
    // unknown child aborts the parse.
    while(stream.hasMoreChildren()) {
      //Only iterates through attributes
      // Move our stream to the next level down
      stream.moveDown();

      // Fill in the value attribute
      attributeFromXml(value,stream,context);
      
      // Move back out of the level
      stream.moveUp();
    }
    
    return value;
  }
  
  // Call this method to try to put a value into the attribute for the nodeName
  // of the streaming position.
  // Throws an IllegalArgumentException when no attribute of this class has
  // that name.
  protected boolean attributeFromXml(GroundDistance value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;  
    Attributes attribute = null;
    try {
      // An unknown node name makes valueOf throw. The exception is caught and replaced by the
      // class-specific one below.
      attribute = GroundDistanceMarshaller.Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
      
        case unit:
          value.setUnit((GroundDistanceUnit) _unit.fromXml(stream,context));
          result = true;
          break;
        
        // This case label names the enum constant value, not the local variable of the same name.
        case value:
          value.setValue(FloatTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
      }  
    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    } 
    
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() +" in class GroundDistance");
    } else {
      return result;
    }
  }

}
