/*
 * Converts Airspace objects to and from a binary stream and XML by adding six fields after the
 * temporal-object superclass part: an enum type, arrays of space blocks, composition references
 * and configurations, an ATC unit header and a display name. The configurations field nests
 * AirspaceConfigurationMarshaller, so each configuration's own id, composition and activation are
 * written inside this object's output. Binary output writes the superclass part and then the six
 * fields in a fixed order, and unmarshall reads them in the same order. XML output omits null
 * fields. fromXml routes each child element by name and hands any name it does not know to the
 * superclass. initialise must be called first, since all six attribute marshallers are built
 * there.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AirspaceType;
import selveria.cfmu.cua.domain.env.map.Airspace;
import selveria.cfmu.cua.domain.env.map.AirspaceConfiguration;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.SpaceBlock;
import selveria.cfmu.cua.domain.marshaller.env.AirspaceTypeMarshaller;

public class AirspaceMarshaller extends TemporalObjectMarshaller {
      public static final AirspaceMarshaller instance = new AirspaceMarshaller(Airspace.class,false,false);
  /**
   * uid, bid and validityPeriod have no case in the switch below, so their elements are parsed by
   * the superclass.
   */
  public enum Attributes {     uid,
    bid,
    validityPeriod,
    type, spaceBlocks, composition, configurations, atcUnit, displayName }


    protected AirspaceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Each field is null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _type;public AttributeMarshaller<Attributes> _spaceBlocks;public AttributeMarshaller<Attributes> _composition;public AttributeMarshaller<Attributes> _configurations;public AttributeMarshaller<Attributes> _atcUnit;public AttributeMarshaller<Attributes> _displayName;


  public void initialise() {
    super.initialise();

    // The enum field goes through EnumTypeMarshaller, which wraps AirspaceTypeMarshaller, while
    // atcUnit takes its type marshaller from EnvObjectHeaderMarshaller in the airspace package.
    _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AirspaceTypeMarshaller.instance));
    _spaceBlocks = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SpaceBlockMarshaller.instance.getTypeMarshaller()));
    _composition = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
    // Each element of this array is converted by the AirspaceConfiguration type marshaller, so
    // that class's field order is also part of this binary format.
    _configurations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AirspaceConfigurationMarshaller.instance.getTypeMarshaller()));
    _atcUnit = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    _displayName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The superclass fields are written first, and then type, spaceBlocks, composition,
    // configurations, atcUnit and displayName in that order.
    super.marshall(o, stream, context);
    Airspace value = Airspace.class.cast(o);
    _type.marshall(value.getType(), stream, context);
    _spaceBlocks.marshall(value.getSpaceBlocks(), stream, context);
    _composition.marshall(value.getComposition(), stream, context);
    _configurations.marshall(value.getConfigurations(), stream, context);
    _atcUnit.marshall(value.getAtcUnit(), stream, context);
    _displayName.marshall(value.getDisplayName(), stream, context);
  }

  public Airspace unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    Airspace value = new Airspace();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * The read order must mirror marshall field for field. A new field has to be added at the same
   * position in both methods, or every field after it is read from the wrong bytes.
   */
  protected void unmarshall(Airspace value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setType((AirspaceType)_type.unmarshall(stream, context));
    value.setSpaceBlocks((SpaceBlock[])(SpaceBlock[])_spaceBlocks.unmarshall(stream, context));
    value.setComposition((EnvObjectRef[])(EnvObjectRef[])_composition.unmarshall(stream, context));
    value.setConfigurations((AirspaceConfiguration[])(AirspaceConfiguration[])_configurations.unmarshall(stream, context));
    value.setAtcUnit((EnvObjectHeader)_atcUnit.unmarshall(stream, context));
    value.setDisplayName((String)_displayName.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    final Airspace value = Airspace.class.cast(o);
                // A null field writes no element, so after a round trip through XML that field
                // keeps whatever new Airspace() set.
                if (value.getType() != null) {
                stream.startNode(Attributes.type.name());
                _type.toXml(value.getType(), stream, context);
                stream.endNode();
              }
            if (value.getSpaceBlocks() != null) {
                stream.startNode(Attributes.spaceBlocks.name());
                _spaceBlocks.toXml(value.getSpaceBlocks(), stream, context);
                stream.endNode();
              }
            if (value.getComposition() != null) {
                stream.startNode(Attributes.composition.name());
                _composition.toXml(value.getComposition(), stream, context);
                stream.endNode();
              }
            if (value.getConfigurations() != null) {
                stream.startNode(Attributes.configurations.name());
                _configurations.toXml(value.getConfigurations(), stream, context);
                stream.endNode();
              }
            if (value.getAtcUnit() != null) {
                stream.startNode(Attributes.atcUnit.name());
                _atcUnit.toXml(value.getAtcUnit(), stream, context);
                stream.endNode();
              }
            if (value.getDisplayName() != null) {
                stream.startNode(Attributes.displayName.name());
                _displayName.toXml(value.getDisplayName(), stream, context);
                stream.endNode();
              }
            }

  public Airspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final Airspace value = new Airspace();
    // Each child is entered with moveDown, routed by attributeFromXml, and left with moveUp. An
    // unrecognised child throws and aborts the read.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(Airspace value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // A name outside the enum makes valueOf throw while attribute is still null, and the catch
      // swallows it so the superclass can claim the name.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case type:
        value.setType((AirspaceType)_type.fromXml(stream, context));
        result = true;
        break;
              case spaceBlocks:
        value.setSpaceBlocks((SpaceBlock[])(SpaceBlock[])_spaceBlocks.fromXml(stream, context));
        result = true;
        break;
              case composition:
        value.setComposition((EnvObjectRef[])(EnvObjectRef[])_composition.fromXml(stream, context));
        result = true;
        break;
              case configurations:
        value.setConfigurations((AirspaceConfiguration[])(AirspaceConfiguration[])_configurations.fromXml(stream, context));
        result = true;
        break;
              case atcUnit:
        value.setAtcUnit((EnvObjectHeader)_atcUnit.fromXml(stream, context));
        result = true;
        break;
              case displayName:
        value.setDisplayName((String)_displayName.fromXml(stream, context));
        result = true;
        break;
                
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // This fallback runs both for names outside the enum and for the enum's inherited names, for
    // example validityPeriod, which matches no case here.
    if (!result) {
        result = super.attributeFromXml(value, stream, context);
    }
    // This is reached only when neither this class nor the superclass accepted the element; the
    // message names the element, for example "No attribute foo in class Airspace".
    if (!result) {
        throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Airspace");
    }
    return result;
  }
  }
