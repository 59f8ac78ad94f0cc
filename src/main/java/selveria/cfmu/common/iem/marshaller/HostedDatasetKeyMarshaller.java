package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ApplicationInstanceAddress;
import selveria.cfmu.common.iem.HostedDatasetKey;

/** An id for a given hosted dataset.
 * Marshallers for class {@link selveria.cfmu.common.iem.HostedDatasetKey} */
public final class HostedDatasetKeyMarshaller extends ClassMarshaller {

  /** Marshaller instance */
  public static final HostedDatasetKeyMarshaller instance = new HostedDatasetKeyMarshaller(HostedDatasetKey.class,false,true);
  
  /** Used to find attribute from XML node name */
  public static enum Attributes {
      
    simulId,
      
    address,
  }
  // Declare marshallers for each attribute
  public AttributeMarshaller<Attributes> _simulId;
  
  public AttributeMarshaller<Attributes> _address;
  
  /** Creates new marshaller */
  protected HostedDatasetKeyMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
    super(clazz, isAbstract, isFinal);
  }

  /** @inheritdoc */
  @Override
  public void initialise() {
    // Both attribute marshallers are null until initialise runs.
    super.initialise();
    _simulId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The address goes through the type marshaller of
    // ApplicationInstanceAddressMarshaller.instance, so its encoding follows that class.
    _address = new AttributeMarshaller<Attributes>(ApplicationInstanceAddressMarshaller.instance.getTypeMarshaller());
  }

  /** @inheritdoc */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    final HostedDatasetKey value = HostedDatasetKey.class.cast(object);
    
    // The order is simulId, then address, with no presence flags because both go through attribute
    // marshallers. unmarshall must read in the same order.
    _simulId.marshall(value.getSimulId(),stream,context);
    
    _address.marshall(value.getAddress(),stream,context);
    
  }

  /** @inheritdoc */
  @Override
  public HostedDatasetKey unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final HostedDatasetKey value = new HostedDatasetKey();
    unmarshall(value,stream,context);
    return value;
  }
  
  protected void unmarshall(HostedDatasetKey value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    
    // The read order mirrors marshall. Swapping these two lines would decode each field with the
    // other's marshaller.
    value.setSimulId((String) _simulId.unmarshall(stream, context));
    
    value.setAddress((ApplicationInstanceAddress) _address.unmarshall(stream, context));
    
  }

  /** @inheritdoc */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    final HostedDatasetKey value = HostedDatasetKey.class.cast(object);
    
    // Null fields are omitted, so fromXml leaves them unset.
    if(value.getSimulId()!=null) {
      //Cannot write null value as attribute
      stream.startNode(Attributes.simulId.name());
      _simulId.toXml(value.getSimulId(),stream,context);
      stream.endNode();
    }
    
    if(value.getAddress()!=null) {
      //Cannot write null value as attribute
      stream.startNode(Attributes.address.name());
      _address.toXml(value.getAddress(),stream,context);
      stream.endNode();
    }
    
  }

  /** @inheritdoc */
  @Override
  public HostedDatasetKey fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final HostedDatasetKey value = new HostedDatasetKey();
    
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
  protected boolean attributeFromXml(HostedDatasetKey value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;  
    Attributes attribute = null;
    try {
      // An unknown node name makes valueOf throw. It is caught so the message below can name this
      // class. An IllegalArgumentException from the attribute parsers is passed on to the caller.
      attribute = HostedDatasetKeyMarshaller.Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
      
        case simulId:
          value.setSimulId((String) _simulId.fromXml(stream,context));
          result = true;
          break;
        
        case address:
          value.setAddress((ApplicationInstanceAddress) _address.fromXml(stream,context));
          result = true;
          break;
      }  
    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    } 
    
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() +" in class HostedDatasetKey");
    } else {
      return result;
    }
  }

}
