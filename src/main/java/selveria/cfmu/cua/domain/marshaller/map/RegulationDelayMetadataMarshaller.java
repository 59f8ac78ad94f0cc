/*
 * Converts RegulationDelayMetadata to and from binary and XML form, layering a reference location
 * id, an array of regulation id strings and a DelayState over the fields handled by
 * MetadataMarshaller. Each direction handles the parent's fields before its own, and the binary
 * read must consume the three values in the order marshall writes them. XML output skips null
 * properties. XML input dispatches each child element by name, here first and then in the parent,
 * and rejects names neither level handles. The attribute marshallers exist only after initialise
 * has been called on the shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.map;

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
import selveria.cfmu.cua.domain.atfcm.DelayState;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationId;
import selveria.cfmu.cua.domain.map.RegulationDelayMetadata;
import selveria.cfmu.cua.domain.marshaller.atfcm.DelayStateMarshaller;

public class RegulationDelayMetadataMarshaller extends MetadataMarshaller {

  public static enum Attributes {
  	id,
  	validityPeriod,
  	referenceLocationId,
  	regulationIds,
  	delay,
  }

  public static final RegulationDelayMetadataMarshaller instance = new RegulationDelayMetadataMarshaller(RegulationDelayMetadata.class,false,false);

  /**
   * These three stay null until initialise runs, so marshalling before that fails.
   */
  public AttributeMarshaller<Attributes> _referenceLocationId;
  public AttributeMarshaller<Attributes> _regulationIds;
  public AttributeMarshaller<Attributes> _delay;

 protected RegulationDelayMetadataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

 @Override
  public void initialise() {
    super.initialise();
    // Reuses the type marshaller exposed by EnvReferenceLocationIdMarshaller, so the id is encoded
    // here exactly as that marshaller encodes it elsewhere.
    _referenceLocationId = new AttributeMarshaller<Attributes>(EnvReferenceLocationIdMarshaller.instance.getTypeMarshaller());
    _regulationIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
StringTypeMarshaller.instance));
    // DelayState is an enum, so the enum wrapper around DelayStateMarshaller handles a single
    // value; no array wrapper is used because delay holds one state.
    _delay = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DelayStateMarshaller.instance));
  }
  
 @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
    RegulationDelayMetadata value = RegulationDelayMetadata.class.cast(o);
    // The order referenceLocationId, regulationIds, delay must match the reads in unmarshall
    // below, since the binary stream carries no field names.
    _referenceLocationId.marshall(value.getReferenceLocationId(), stream, context);
    _regulationIds.marshall(value.getRegulationIds(), stream, context);
    _delay.marshall(value.getDelay(), stream, context);
  }

  @Override
  public RegulationDelayMetadata unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    RegulationDelayMetadata value = new RegulationDelayMetadata();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(RegulationDelayMetadata value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // The casts are needed because the attribute marshaller returns a plain Object. A stream
    // written in another field order would fail here with a ClassCastException or yield wrong
    // values.
    value.setReferenceLocationId((EnvReferenceLocationId) _referenceLocationId.unmarshall(stream, context));
    value.setRegulationIds((String[]) _regulationIds.unmarshall(stream, context));
    value.setDelay((DelayState) _delay.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    RegulationDelayMetadata value = RegulationDelayMetadata.class.cast(o);
    // Each property is written only when non-null. For example, metadata with a delay but no
    // regulation ids produces referenceLocationId and delay elements only, and fromXml leaves
    // regulationIds unset.
    if (value.getReferenceLocationId()!=null) {
      stream.startNode(Attributes.referenceLocationId.name());
      _referenceLocationId.toXml(value.getReferenceLocationId(), stream, context);
      stream.endNode();
    }
    if (value.getRegulationIds()!=null) {
      stream.startNode(Attributes.regulationIds.name());
      _regulationIds.toXml(value.getRegulationIds(), stream, context);
      stream.endNode();
    }
    if (value.getDelay()!=null) {
      stream.startNode(Attributes.delay.name());
      _delay.toXml(value.getDelay(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public RegulationDelayMetadata fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    RegulationDelayMetadata value = new RegulationDelayMetadata();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // Return value unused: attributeFromXml either returns true or throws.
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(RegulationDelayMetadata value, XmlUnmarshaller stream,
    XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {
     // valueOf throws IllegalArgumentException for names outside the enum. Because attribute is
     // still null then, the catch below ignores it and the parent gets a turn. Names such as id or
     // validityPeriod parse but hit no case here, so they also fall through to the parent.
     attribute = Attributes.valueOf(stream.getNodeName());
	  	switch (attribute) {
			case referenceLocationId:
				value.setReferenceLocationId((EnvReferenceLocationId) _referenceLocationId.fromXml(
					stream, context));
				result = true;
				break;
			case regulationIds:
				value.setRegulationIds((String[]) _regulationIds.fromXml(
					stream, context));
				result = true;
				break;
			case delay:
				value.setDelay((DelayState) _delay.fromXml(
					stream, context));
				result = true;
				break;
		    }
		} catch (IllegalArgumentException iae) {
		 // A non-null attribute shows the exception came from reading a known element's value, so
		 // it must propagate and not be mistaken for an unknown name.
		 if (attribute != null) {
		 	throw iae;
		 }
		}
    if (! result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (! result) {
      // Both this class and MetadataMarshaller declined the element, so it is reported by its node
      // name.
      throw new IllegalArgumentException("No attribute "
        + stream.getNodeName() + " in class RegulationDelayMetadata");
    }
    return result;
  }
}
