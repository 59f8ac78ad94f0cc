/*
 * Converts ErasState objects to and from a binary stream and an XML tree, adding five fields to
 * what the parent state marshaller handles. Each direction calls the parent first, so inherited
 * fields come before these in the binary stream and as earlier child nodes in XML. Binary reading
 * must consume fields in exactly the order marshall wrote them. The per-field AttributeMarshaller
 * objects are created in initialise and shared by every call made through the singleton instance.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;

public class ErasStateMarshaller extends ElementaryAirspaceStateMarshaller{
  
  /**
   * Shared singleton for ErasState. Its attribute marshallers stay null until initialise runs, so
   * calling marshall before then fails with a NullPointerException on the first field.
   */
  public static final ErasStateMarshaller instance = new ErasStateMarshaller(selveria.cfmu.cua.domain.env.as.ErasState.class, false, false);
  
  public AttributeMarshaller<Attributes> _airspaceIndicator;
  public AttributeMarshaller<Attributes> _category;
  public AttributeMarshaller<Attributes> _availability;
  public AttributeMarshaller<Attributes> _during;
  public AttributeMarshaller<Attributes> _enableFraRestrictionGeneration;

  protected ErasStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal){
    super(type, isAbstract, isFinal);
  }
  
 /**
  * Constant names are also the XML node names: toXml writes them with name() and attributeFromXml
  * matches them with valueOf. The first eight constants have no case in this class's switch, so
  * nodes with those names reach the parent's attributeFromXml.
  */
 public enum Attributes{
  	period,
  	capacities,
   	name,
   	note,
   	skipIn,
   	skipOut,
   	displayName,
   	spaceBlocks,
    airspaceIndicator,
    category,
    availability,
    during,
    enableFraRestrictionGeneration;
  }

  @Override
  public void initialise(){
    // The parent marshallers are set up first. The fields below are reassigned on every call, so
    // each initialise builds fresh marshallers.
    super.initialise();
    _airspaceIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _category = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Availability is an array whose elements go through the type marshaller of
    // ExtSpecialDayTimeTableMarshaller. The raw ArrayTypeMarshaller is cast to its generic form
    // before it is handed to the AttributeMarshaller constructor.
    _availability = new AttributeMarshaller<Attributes>((ArrayTypeMarshaller<ExtSpecialDayTimeTable>) new ArrayTypeMarshaller(ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()));
    _during = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _enableFraRestrictionGeneration = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context){
    super.marshall(o, stream, context);
    // Class.cast throws ClassCastException when o is not an ErasState, and the parent has already
    // written its part of the stream by then.
    selveria.cfmu.cua.domain.env.as.ErasState value = selveria.cfmu.cua.domain.env.as.ErasState.class.cast(o);
    _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
    _category.marshall(value.getCategory(), stream, context);
    _availability.marshall(value.getAvailability(), stream, context);
    
    // nullable booleans are written with a leading presence flag
    boolean duringNotNull = !value.isDuringNull();
    // Example: a null during writes only a false flag, while a during of true writes a true flag
    // followed by the value from _during.
    BooleanTypeMarshaller.instance.marshallPrimitive(duringNotNull, stream, context);
    if(duringNotNull){
    	_during.marshall(value.getDuring(), stream, context);
    }
    
    boolean enableFraRestrictionGenerationNotNull = !value.isEnableFraRestrictionGenerationNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(enableFraRestrictionGenerationNotNull, stream, context);
    if(enableFraRestrictionGenerationNotNull){
    	_enableFraRestrictionGeneration.marshall(value.getEnableFraRestrictionGeneration(), stream, context);
    }
   
  }

  @Override
  public selveria.cfmu.cua.domain.env.as.ErasState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    selveria.cfmu.cua.domain.env.as.ErasState value = new selveria.cfmu.cua.domain.env.as.ErasState();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(selveria.cfmu.cua.domain.env.as.ErasState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    super.unmarshall(value, stream, context);
    value.setAirspaceIndicator(_airspaceIndicator.unmarshall(stream, context));
    value.setCategory(_category.unmarshall(stream, context));
    value.setAvailability(_availability.unmarshall(stream, context));
    // Reads mirror marshall: three plain fields, then a flag before each optional boolean. When a
    // flag is false the setter is skipped, so the field keeps whatever new ErasState() gave it.
    boolean duringNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(duringNotNull){
    	value.setDuring(_during.unmarshallBoolean(stream, context));
    }
    boolean enableFraRestrictionGenerationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(enableFraRestrictionGenerationNotNull){
    	value.setEnableFraRestrictionGeneration(_enableFraRestrictionGeneration.unmarshallBoolean(stream, context));
    }
  }
  
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context){
    super.toXml(o, stream, context);
    selveria.cfmu.cua.domain.env.as.ErasState value = selveria.cfmu.cua.domain.env.as.ErasState.class.cast(o);
    // A null field produces no node at all, so reading this output back with fromXml never calls
    // that field's setter.
    if(value.getAirspaceIndicator() != null){
      stream.startNode(Attributes.airspaceIndicator.name());
      _airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
      stream.endNode();
    }
    if(value.getCategory() != null){
      stream.startNode(Attributes.category.name());
      _category.toXml(value.getCategory(), stream, context);
      stream.endNode();
    }
    if(value.getAvailability() != null){
      stream.startNode(Attributes.availability.name());
      _availability.toXml(value.getAvailability(), stream, context);
      stream.endNode();
    }
    if(!value.isDuringNull()){
      stream.startNode(Attributes.during.name());
      // The (boolean) cast gives toXml a primitive value. This line runs only when isDuringNull
      // reports that a value is present.
      BooleanTypeMarshaller.instance.toXml((boolean)value.getDuring(), false, stream, context);
      stream.endNode();
    }
    if(!value.isEnableFraRestrictionGenerationNull()){
      stream.startNode(Attributes.enableFraRestrictionGeneration.name());
      BooleanTypeMarshaller.instance.toXml((boolean)value.getEnableFraRestrictionGeneration(), false, stream, context);
      stream.endNode();
    }
  }

  @Override
  public selveria.cfmu.cua.domain.env.as.ErasState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
    selveria.cfmu.cua.domain.env.as.ErasState value = new selveria.cfmu.cua.domain.env.as.ErasState();
    // The cursor moves down into each child node and back up after it, so attributeFromXml sees
    // one node at a time. Its return value is ignored because a failure throws instead.
    while(stream.hasMoreChildren()){
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.as.ErasState value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
    boolean result = false;
    Attributes attribute = null;
    try{
      // valueOf throws IllegalArgumentException for a name that is not in Attributes. Attribute is
      // still null at that point, so the catch swallows the exception and the parent gets a chance
      // at the node.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
        case airspaceIndicator:
          value.setAirspaceIndicator(_airspaceIndicator.fromXml(stream, context));
          result = true;
          break;
        case category:
          value.setCategory(_category.fromXml(stream, context));
          result = true;
          break;
        case availability:
          value.setAvailability(_availability.fromXml(stream, context));
          result = true;
          break;
        case during:
          value.setDuring(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case enableFraRestrictionGeneration:
          value.setEnableFraRestrictionGeneration(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }
    }catch(IllegalArgumentException e){
      // Once the name has resolved, the exception comes from reading or setting the value, so it
      // is rethrown rather than hidden.
      if (attribute != null) {
        throw e;
      }
    }
    if(!result){
      result = super.attributeFromXml(value, stream, context);
    }
    // Example: a node named foo fails valueOf here; if the parent also returns false, reading
    // stops with "No attribute foo in class ErasState".
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ErasState");
    return result;
  }
  
}
