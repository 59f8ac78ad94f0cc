/*
 * Converts EsState objects to and from a binary stream and an XML tree, adding five fields to what
 * the parent state marshaller handles. Inherited fields are handled first, then airspaceIndicator,
 * isIgnoredInGeometry, externallyAvailable, locationIndicator and ownerAUA in that fixed order.
 * Each of the two optional booleans is preceded by a presence flag, and unmarshall must follow the
 * same sequence. XML output skips absent fields, and XML input dispatches each child node by name,
 * passing names this class does not own to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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

public class EsStateMarshaller extends ElementaryAirspaceStateMarshaller{
  
  /**
   * Singleton for EsState. Until initialise runs, the attribute marshallers are null and any
   * marshall call fails on the first of them.
   */
  public static final EsStateMarshaller instance = new EsStateMarshaller(selveria.cfmu.cua.domain.env.as.EsState.class, false, false);
  
  public AttributeMarshaller<Attributes> _airspaceIndicator;
  public AttributeMarshaller<Attributes> _isIgnoredInGeometry;
  public AttributeMarshaller<Attributes> _externallyAvailable;
  public AttributeMarshaller<Attributes> _locationIndicator;
  public AttributeMarshaller<Attributes> _ownerAUA;

  protected EsStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal){
    super(type, isAbstract, isFinal);
  }
  
 /**
  * These names serve as XML node names. The first eight have no case in attributeFromXml's switch,
  * so they fall through to the parent.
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
    isIgnoredInGeometry,
    externallyAvailable,
    locationIndicator,
    ownerAUA;
  }

  @Override
  public void initialise(){
    super.initialise();
    _airspaceIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _isIgnoredInGeometry = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _externallyAvailable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _locationIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // OwnerAUA reuses the type marshaller of EnvObjectHeaderMarshaller, so its encoding follows
    // that marshaller rather than a simple value type.
    _ownerAUA = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context){
    super.marshall(o, stream, context);
    selveria.cfmu.cua.domain.env.as.EsState value = selveria.cfmu.cua.domain.env.as.EsState.class.cast(o);
    _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
    // nullable booleans are written with a leading presence flag
    boolean isIgnoredInGeometryNotNull = ! value.isIsIgnoredInGeometryNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isIgnoredInGeometryNotNull, stream, context);
    if(isIgnoredInGeometryNotNull){
    	_isIgnoredInGeometry.marshall(value.getIsIgnoredInGeometry(), stream, context);
    }
    boolean externallyAvailableNotNull = ! value.isExternallyAvailableNull();
    // Example: an externallyAvailable of false still writes a true flag followed by false, while a
    // null one writes only a false flag. The flag is what tells null apart from false.
    BooleanTypeMarshaller.instance.marshallPrimitive(externallyAvailableNotNull, stream, context);
    if(externallyAvailableNotNull){
    	_externallyAvailable.marshall(value.getExternallyAvailable(), stream, context);
    }
    // LocationIndicator and ownerAUA carry no presence flag; they go straight to their attribute
    // marshallers after the two optional booleans.
    _locationIndicator.marshall(value.getLocationIndicator(), stream, context);
    _ownerAUA.marshall(value.getOwnerAUA(), stream, context);
  }

  @Override
  public selveria.cfmu.cua.domain.env.as.EsState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    selveria.cfmu.cua.domain.env.as.EsState value = new selveria.cfmu.cua.domain.env.as.EsState();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(selveria.cfmu.cua.domain.env.as.EsState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    super.unmarshall(value, stream, context);
    value.setAirspaceIndicator(_airspaceIndicator.unmarshall(stream, context));
    // Flags are read at the positions where marshall wrote them. When a flag is false no value
    // follows, the setter is skipped, and the field keeps the default from new EsState().
    boolean isIgnoredInGeometryNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(isIgnoredInGeometryNotNull){
    	value.setIsIgnoredInGeometry(_isIgnoredInGeometry.unmarshallBoolean(stream, context));
    }
    boolean externallyAvailableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(externallyAvailableNotNull){
    	value.setExternallyAvailable(_externallyAvailable.unmarshallBoolean(stream, context));
    }
    value.setLocationIndicator(_locationIndicator.unmarshall(stream, context));
    value.setOwnerAUA(_ownerAUA.unmarshall(stream, context));
  }
  
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context){
    super.toXml(o, stream, context);
    // Class.cast rejects an object of any other type with ClassCastException, after the parent has
    // already written its nodes.
    selveria.cfmu.cua.domain.env.as.EsState value = selveria.cfmu.cua.domain.env.as.EsState.class.cast(o);
    if(value.getAirspaceIndicator() != null){
      stream.startNode(Attributes.airspaceIndicator.name());
      _airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
      stream.endNode();
    }
    // A null boolean yields no node, so reading the XML back leaves that field untouched, the same
    // outcome as the binary null case.
    if(!value.isIsIgnoredInGeometryNull()){
      stream.startNode(Attributes.isIgnoredInGeometry.name());
      BooleanTypeMarshaller.instance.toXml((boolean)value.getIsIgnoredInGeometry(), false, stream, context);
      stream.endNode();
    }
    if(!value.isExternallyAvailableNull()){
      stream.startNode(Attributes.externallyAvailable.name());
      BooleanTypeMarshaller.instance.toXml((boolean)value.getExternallyAvailable(), false, stream, context);
      stream.endNode();
    }
    if(value.getLocationIndicator() != null){
      stream.startNode(Attributes.locationIndicator.name());
      _locationIndicator.toXml(value.getLocationIndicator(), stream, context);
      stream.endNode();
    }
    if(value.getOwnerAUA() != null){
      stream.startNode(Attributes.ownerAUA.name());
      _ownerAUA.toXml(value.getOwnerAUA(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public selveria.cfmu.cua.domain.env.as.EsState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
    selveria.cfmu.cua.domain.env.as.EsState value = new selveria.cfmu.cua.domain.env.as.EsState();
    // Nodes are read in document order. If the same name appears twice, the later node's setter
    // call overwrites the earlier value.
    while(stream.hasMoreChildren()){
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.as.EsState value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
    boolean result = false;
    Attributes attribute = null;
    try{
      // An unknown node name makes valueOf throw while attribute is still null. The catch then
      // drops the exception and the parent tries the node.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
        case airspaceIndicator:
          value.setAirspaceIndicator(_airspaceIndicator.fromXml(stream, context));
          result = true;
          break;
        case isIgnoredInGeometry:
          value.setIsIgnoredInGeometry(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case externallyAvailable:
          value.setExternallyAvailable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case locationIndicator:
          value.setLocationIndicator(_locationIndicator.fromXml(stream, context));
          result = true;
          break;
        case ownerAUA:
          value.setOwnerAUA(_ownerAUA.fromXml(stream, context));
          result = true;
          break;
      }
    }catch(IllegalArgumentException e){
      // A resolved name means the failure came from parsing or setting that field, so the
      // exception propagates unchanged.
      if (attribute != null) {
        throw e;
      }
    }
    if(!result){
      result = super.attributeFromXml(value, stream, context);
    }
    // This is reached when neither this switch nor the parent claims the node; for example, a node
    // named other gives "No attribute other in class EsState".
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EsState");
    return result;
  }
  
}
