package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.FileVirusScanResult;
import selveria.cfmu.common.iem.FileVirusScanSignature;

/** Contains the result of a virus scan of a file.
 * Marshallers for class {@link selveria.cfmu.common.iem.FileVirusScanResult} */
public class FileVirusScanResultMarshaller extends ClassMarshaller {

  /** Marshaller instance */
  public static final FileVirusScanResultMarshaller instance = new FileVirusScanResultMarshaller(FileVirusScanResult.class,false,false);
  
  /** Used to find attribute from XML node name */
  public static enum Attributes {
      
    path,
      
    infected,
    
    signature,
  }
  // Declare marshallers for each attribute
  public AttributeMarshaller<Attributes> _path;
  
  public AttributeMarshaller<Attributes> _infected;
  
  public AttributeMarshaller<Attributes> _signature;
  
  /** Creates new marshaller */
  protected FileVirusScanResultMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
    super(clazz, isAbstract, isFinal);
  }

  /** @inheritdoc */
  @Override
  public void initialise() {
    super.initialise();
    _path = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _infected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _signature = new AttributeMarshaller<Attributes>(new FreeTypeMarshaller(FileVirusScanSignature.class));
  }

  /** @inheritdoc */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    // A null object passes this cast and then fails at the first getter. Any other type throws
    // ClassCastException.
    final FileVirusScanResult value = FileVirusScanResult.class.cast(object);
    
    // The binary layout is path, infected flag with its optional boolean, then signature.
    // unmarshall reads in exactly this order, so a change on one side must be made on the other.
    _path.marshall(value.getPath(),stream,context);
    
    // Infected is a primitive boolean that cannot carry null, so it gets an explicit presence
    // flag. Path and signature go to their attribute marshallers without one.
    final boolean infectedNotNull = !value.isInfectedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(infectedNotNull, stream,context);
    if(infectedNotNull)
      _infected.marshall(value.getInfected(),stream,context);
    
    _signature.marshall(value.getSignature(),stream,context);
    
  }

  /** @inheritdoc */
  @Override
  public FileVirusScanResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FileVirusScanResult value = new FileVirusScanResult();
    unmarshall(value,stream,context);
    return value;
  }
  
  /**
   * Fills an instance the caller supplies. It must consume fields in the same order that marshall
   * wrote them.
   */
  protected void unmarshall(FileVirusScanResult value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    
    value.setPath((String) _path.unmarshall(stream, context));
    
    // A false flag means no boolean follows, so infected stays unset instead of being read.
    final boolean infectedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (infectedNotNull)
      value.setInfected(_infected.unmarshallBoolean(stream, context));
    
    value.setSignature((FileVirusScanSignature) _signature.unmarshall(stream, context));
    
  }

  /** @inheritdoc */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    final FileVirusScanResult value = FileVirusScanResult.class.cast(object);
    
    if(value.getPath()!=null) {
      //Cannot write null value as attribute
      stream.startNode(Attributes.path.name());
      _path.toXml(value.getPath(),stream,context);
      stream.endNode();
    }
    
    if(!value.isInfectedNull()) {
      //Add primitive value as attribute
      stream.startNode(Attributes.infected.name());
      BooleanTypeMarshaller.instance.toXml(value.getInfected(),false,stream,context);
      stream.endNode();
    }
    
    if(value.getSignature()!=null) {
      //Cannot write null value as attribute
      stream.startNode(Attributes.signature.name());
      _signature.toXml(value.getSignature(),stream,context);
      stream.endNode();
    }
    
  }

  /** @inheritdoc */
  @Override
  public FileVirusScanResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FileVirusScanResult value = new FileVirusScanResult();
    
    // Children may come in any order. A missing child leaves its field unset, a repeated child
    // overwrites the earlier value, and an unknown child aborts the whole parse.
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
  protected boolean attributeFromXml(FileVirusScanResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;  
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for an unknown name. It is caught so the error
      // below can name this class. Any other IllegalArgumentException raised inside the try is
      // passed on to the caller.
      attribute = FileVirusScanResultMarshaller.Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
      
        case path:
          value.setPath((String) _path.fromXml(stream,context));
          result = true;
          break;
        
        case infected:
          value.setInfected(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
          result = true;
          break;
        
        case signature:
          value.setSignature((FileVirusScanSignature) _signature.fromXml(stream,context));
          result = true;
          break;
      }  
    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    } 
    
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() +" in class FileVirusScanResult");
    } else {
      return result;
    }
  }

}
