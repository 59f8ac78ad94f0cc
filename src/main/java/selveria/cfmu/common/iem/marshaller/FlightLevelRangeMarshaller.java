package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.FlightLevelRange;

/** Flight level range.
 * Marshallers for class {@link selveria.cfmu.common.iem.FlightLevelRange} */
public final class FlightLevelRangeMarshaller extends ClassMarshaller {

  /** Marshaller instance */
  public static final FlightLevelRangeMarshaller instance = new FlightLevelRangeMarshaller(FlightLevelRange.class,false,true);
  
  /** Used to find attribute from XML node name */
  public static enum Attributes {
      
    min,
      
    max,
  }
  // Declare marshallers for each attribute
  public AttributeMarshaller<Attributes> _min;
  
  public AttributeMarshaller<Attributes> _max;
  
  /** Creates new marshaller */
  protected FlightLevelRangeMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
    super(clazz, isAbstract, isFinal);
  }

  /** @inheritdoc */
  @Override
  public void initialise() {
    super.initialise();
    // _min and _max are null until initialise runs, so every other method depends on it having
    // been called first.
    _min = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
    _max = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
  }

  /** @inheritdoc */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    final FlightLevelRange value = FlightLevelRange.class.cast(object);
    
    // Each short is preceded by a presence flag. Example: min 100 with max unset writes true, 100,
    // false.
    final boolean minNotNull = !value.isMinNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(minNotNull, stream,context);
    if(minNotNull)
      _min.marshall(value.getMin(),stream,context);
    
    final boolean maxNotNull = !value.isMaxNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(maxNotNull, stream,context);
    if(maxNotNull)
      _max.marshall(value.getMax(),stream,context);
    
  }

  /** @inheritdoc */
  @Override
  public FlightLevelRange unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FlightLevelRange value = new FlightLevelRange();
    unmarshall(value,stream,context);
    return value;
  }
  
  protected void unmarshall(FlightLevelRange value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    
    // Flags and values must be read in the order marshall wrote them. Reading max first would take
    // min's flag as max's.
    final boolean minNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (minNotNull)
      value.setMin(_min.unmarshallShort(stream, context));
    
    final boolean maxNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (maxNotNull)
      value.setMax(_max.unmarshallShort(stream, context));
    
  }

  /** @inheritdoc */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    final FlightLevelRange value = FlightLevelRange.class.cast(object);
    
    // An unset bound is omitted, so fromXml leaves it unset and nulls survive a round trip.
    if(!value.isMinNull()) {
      //Add primitive value as attribute
      stream.startNode(Attributes.min.name());
      ShortTypeMarshaller.instance.toXml(value.getMin(),false,stream,context);
      stream.endNode();
    }
    
    if(!value.isMaxNull()) {
      //Add primitive value as attribute
      stream.startNode(Attributes.max.name());
      ShortTypeMarshaller.instance.toXml(value.getMax(),false,stream,context);
      stream.endNode();
    }
    
  }

  /** @inheritdoc */
  @Override
  public FlightLevelRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FlightLevelRange value = new FlightLevelRange();
    
    // Children may come in any order. A repeated child overwrites the earlier value, and an
    // unknown one aborts the parse.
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
  protected boolean attributeFromXml(FlightLevelRange value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;  
    Attributes attribute = null;
    try {
      // An unknown node name makes valueOf throw. That exception is caught and replaced by the
      // class-specific one below.
      attribute = FlightLevelRangeMarshaller.Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
      
        case min:
          value.setMin(ShortTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
        
        case max:
          value.setMax(ShortTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
      }  
    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    } 
    
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() +" in class FlightLevelRange");
    } else {
      return result;
    }
  }

}
