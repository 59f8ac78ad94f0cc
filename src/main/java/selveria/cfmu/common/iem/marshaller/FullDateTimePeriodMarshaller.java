package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.FullDateTimePeriod;

/** Full date-time period.
 * Marshallers for class {@link selveria.cfmu.common.iem.FullDateTimePeriod} */
public final class FullDateTimePeriodMarshaller extends ClassMarshaller {

  /** Marshaller instance */
  public static final FullDateTimePeriodMarshaller instance = new FullDateTimePeriodMarshaller(FullDateTimePeriod.class,false,true);
  
  /** Used to find attribute from XML node name */
  public static enum Attributes {
      
    start,
      
    end,
    
    startExclusive,
    
    endInclusive,
  }
  // Declare marshallers for each attribute
  public AttributeMarshaller<Attributes> _start;
  
  public AttributeMarshaller<Attributes> _end;
  
  public AttributeMarshaller<Attributes> _startExclusive;
  
  public AttributeMarshaller<Attributes> _endInclusive;
  
  /** Creates new marshaller */
  protected FullDateTimePeriodMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
    super(clazz, isAbstract, isFinal);
  }

  /** @inheritdoc */
  @Override
  public void initialise() {
    super.initialise();
    // All four attribute marshallers are null until initialise runs.
    _start = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _end = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _startExclusive = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _endInclusive = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }

  /** @inheritdoc */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    final FullDateTimePeriod value = FullDateTimePeriod.class.cast(object);
    
    // Four fields, each behind its own presence flag, in the order start, end, startExclusive,
    // endInclusive. Example: a period with only start set writes true, the start long, then false
    // three times.
    final boolean startNotNull = !value.isStartNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(startNotNull, stream,context);
    if(startNotNull)
      _start.marshall(value.getStart(),stream,context);
    
    final boolean endNotNull = !value.isEndNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(endNotNull, stream,context);
    if(endNotNull)
      _end.marshall(value.getEnd(),stream,context);
    
    final boolean startExclusiveNotNull = !value.isStartExclusiveNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(startExclusiveNotNull, stream,context);
    if(startExclusiveNotNull)
      _startExclusive.marshall(value.getStartExclusive(),stream,context);
    
    final boolean endInclusiveNotNull = !value.isEndInclusiveNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(endInclusiveNotNull, stream,context);
    if(endInclusiveNotNull)
      _endInclusive.marshall(value.getEndInclusive(),stream,context);
    
  }

  /** @inheritdoc */
  @Override
  public FullDateTimePeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FullDateTimePeriod value = new FullDateTimePeriod();
    unmarshall(value,stream,context);
    return value;
  }
  
  /**
   * Fills an instance the caller supplies. One read too many or too few shifts every later field,
   * so this sequence must mirror marshall exactly.
   */
  protected void unmarshall(FullDateTimePeriod value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    
    // When a flag is false, nothing follows it and the field stays unset.
    final boolean startNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (startNotNull)
      value.setStart(_start.unmarshallLong(stream, context));
    
    final boolean endNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (endNotNull)
      value.setEnd(_end.unmarshallLong(stream, context));
    
    final boolean startExclusiveNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (startExclusiveNotNull)
      value.setStartExclusive(_startExclusive.unmarshallBoolean(stream, context));
    
    final boolean endInclusiveNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (endInclusiveNotNull)
      value.setEndInclusive(_endInclusive.unmarshallBoolean(stream, context));
    
  }

  /** @inheritdoc */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    final FullDateTimePeriod value = FullDateTimePeriod.class.cast(object);
    
    // Unset fields are omitted, so fromXml leaves them unset and a round trip keeps them null.
    if(!value.isStartNull()) {
      //Add primitive value as attribute
      stream.startNode(Attributes.start.name());
      LongTypeMarshaller.instance.toXml(value.getStart(),false,stream,context);
      stream.endNode();
    }
    
    if(!value.isEndNull()) {
      //Add primitive value as attribute
      stream.startNode(Attributes.end.name());
      LongTypeMarshaller.instance.toXml(value.getEnd(),false,stream,context);
      stream.endNode();
    }
    
    if(!value.isStartExclusiveNull()) {
      //Add primitive value as attribute
      stream.startNode(Attributes.startExclusive.name());
      BooleanTypeMarshaller.instance.toXml(value.getStartExclusive(),false,stream,context);
      stream.endNode();
    }
    
    if(!value.isEndInclusiveNull()) {
      //Add primitive value as attribute
      stream.startNode(Attributes.endInclusive.name());
      BooleanTypeMarshaller.instance.toXml(value.getEndInclusive(),false,stream,context);
      stream.endNode();
    }
    
  }

  /** @inheritdoc */
  @Override
  public FullDateTimePeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FullDateTimePeriod value = new FullDateTimePeriod();
    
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
  protected boolean attributeFromXml(FullDateTimePeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;  
    Attributes attribute = null;
    try {
      // An unknown node name makes valueOf throw IllegalArgumentException. It is caught so the
      // message below can name this class. An IllegalArgumentException from a value parser inside
      // the try is passed on to the caller.
      attribute = FullDateTimePeriodMarshaller.Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
      
        case start:
          value.setStart(LongTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
        
        case end:
          value.setEnd(LongTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
        
        case startExclusive:
          value.setStartExclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
        
        case endInclusive:
          value.setEndInclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
      }  
    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    } 
    
    // Reaching the return means result is true, so this method never returns false.
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() +" in class FullDateTimePeriod");
    } else {
      return result;
    }
  }

}
