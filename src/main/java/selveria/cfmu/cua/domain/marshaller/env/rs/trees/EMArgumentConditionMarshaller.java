/*
 * Converts EMArgumentCondition objects to and from binary and XML. The fields are three shorts, an
 * EnvObjectType, a string reference and an AltitudeRange vertical limit. Each short carries its
 * own null state: binary output puts a boolean presence flag before it, and XML output leaves out
 * its node. The other three fields get no flag in binary output and are only left out of XML when
 * they are null. initialise builds the per-field marshallers, so it must run before the other
 * methods, and XML reading passes each child to attributeFromXml, which falls back to
 * ConditionMarshaller for unknown names.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.rs.trees.EMArgumentCondition;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;

public class EMArgumentConditionMarshaller extends ConditionMarshaller {

  /**
   * This is the shared instance, registered as concrete and not final.
   */
  public static final EMArgumentConditionMarshaller instance =
      new EMArgumentConditionMarshaller(EMArgumentCondition.class, false, false);

  /**
   * The constant names double as the XML child node names, both when writing nodes and when
   * matching them on read.
   */
  public enum Attributes {
    errorNumber,
    position,
    subPosition,
    type,
    reference,
    verticalLimit
  }

  public AttributeMarshaller<Attributes> _errorNumber;
  public AttributeMarshaller<Attributes> _position;
  public AttributeMarshaller<Attributes> _subPosition;
  public AttributeMarshaller<Attributes> _type;
  public AttributeMarshaller<Attributes> _reference;
  public AttributeMarshaller<Attributes> _verticalLimit;

  protected EMArgumentConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // Each field gets its own AttributeMarshaller. The type field wraps the enum marshaller in
    // EnumTypeMarshaller, and verticalLimit reuses the type marshaller exposed by
    // AltitudeRangeMarshaller.
    this._errorNumber = new AttributeMarshaller<>(ShortTypeMarshaller.instance);
    this._position = new AttributeMarshaller<>(ShortTypeMarshaller.instance);
    this._subPosition = new AttributeMarshaller<>(ShortTypeMarshaller.instance);
    this._type = new AttributeMarshaller<>(new EnumTypeMarshaller(EnvObjectTypeMarshaller.instance));
    this._reference = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    this._verticalLimit = new AttributeMarshaller<>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
    EMArgumentCondition value = EMArgumentCondition.class.cast(o);

    // Presence comes from isErrorNumberNull. For example, an error number of 5 is written as true
    // followed by 5, while an unset one is written as false alone.
    boolean hasErrorNumber = !(value.isErrorNumberNull());
    BooleanTypeMarshaller.instance.marshallPrimitive(hasErrorNumber, stream, context);
    if (hasErrorNumber) {
      this._errorNumber.marshall(value.getErrorNumber(), stream, context);
    }

    boolean hasPosition = !(value.isPositionNull());
    BooleanTypeMarshaller.instance.marshallPrimitive(hasPosition, stream, context);
    if (hasPosition) {
      this._position.marshall(value.getPosition(), stream, context);
    }

    boolean hasSubPosition = !(value.isSubPositionNull());
    BooleanTypeMarshaller.instance.marshallPrimitive(hasSubPosition, stream, context);
    if (hasSubPosition) {
      this._subPosition.marshall(value.getSubPosition(), stream, context);
    }

    // These three fields are written with no presence flag, so any null handling for them is left
    // to their AttributeMarshallers.
    this._type.marshall(value.getType(), stream, context);
    this._reference.marshall(value.getReference(), stream, context);
    this._verticalLimit.marshall(value.getVerticalLimit(), stream, context);
  }

  @Override
  public EMArgumentCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    EMArgumentCondition value = new EMArgumentCondition();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads in exactly the order marshall writes: the superclass part, then a flag and value for
   * each short, then type, reference and vertical limit. Any change to one order must be mirrored
   * in the other, or every later field is misread.
   */
  protected void unmarshall(EMArgumentCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    // A false flag skips the read, and the field stays as the new instance set it.
    boolean hasErrorNumber = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasErrorNumber) {
      value.setErrorNumber(this._errorNumber.unmarshallShort(stream, context));
    }

    boolean hasPosition = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasPosition) {
      value.setPosition(this._position.unmarshallShort(stream, context));
    }
    boolean hasSubPosition = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasSubPosition) {
      value.setSubPosition(this._subPosition.unmarshallShort(stream, context));
    }
    // Each cast assumes the matching AttributeMarshaller returns that field's type.
    value.setType((EnvObjectType) this._type.unmarshall(stream, context));
    value.setReference((String) this._reference.unmarshall(stream, context));
    value.setVerticalLimit((AltitudeRange) this._verticalLimit.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    EMArgumentCondition value = EMArgumentCondition.class.cast(o);

    // The shorts go through ShortTypeMarshaller directly, not through the _errorNumber, _position
    // and _subPosition fields. This matches the fromXmlPrimitive calls used on read.
    if (!(value.isErrorNumberNull())) {
      stream.startNode(Attributes.errorNumber.name());
      ShortTypeMarshaller.instance.toXml(value.getErrorNumber(), false, stream, context);
      stream.endNode();
    }

    if (!(value.isPositionNull())) {
      stream.startNode(Attributes.position.name());
      ShortTypeMarshaller.instance.toXml(value.getPosition(), false, stream, context);
      stream.endNode();
    }

    if (!(value.isSubPositionNull())) {
      stream.startNode(Attributes.subPosition.name());
      ShortTypeMarshaller.instance.toXml(value.getSubPosition(), false, stream, context);
      stream.endNode();
    }

    // Null object fields are skipped, so their nodes are absent and fromXml leaves those fields
    // untouched.
    if (value.getType() != null) {
      stream.startNode(Attributes.type.name());
      this._type.toXml(value.getType(), stream, context);
      stream.endNode();
    }

    if (value.getReference() != null) {
      stream.startNode(Attributes.reference.name());
      this._reference.toXml(value.getReference(), stream, context);
      stream.endNode();
    }

    if (value.getVerticalLimit() != null) {
      stream.startNode(Attributes.verticalLimit.name());
      this._verticalLimit.toXml(value.getVerticalLimit(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public EMArgumentCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Reading starts from a new instance. Children may arrive in any order, and a repeated child
    // overwrites the earlier value.
    EMArgumentCondition value = new EMArgumentCondition();
    while (stream.hasMoreChildren()) {
      // Each child is entered, handled, then left, so the stream is back at this node before the
      // next hasMoreChildren check.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Each child name is matched against Attributes. An unknown name is caught and the superclass
   * is asked next. A name no level knows fails the whole fromXml.
   */
  protected boolean attributeFromXml(EMArgumentCondition value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name throws here, before attribute is assigned. That is how the catch tells an
      // unknown name apart from a failure while reading a known field.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case errorNumber: {
          value.setErrorNumber(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case position: {
          value.setPosition(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case subPosition: {
          value.setSubPosition(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case type: {
          value.setType((EnvObjectType) this._type.fromXml(stream, context));
          result = true;
          break;
        }
        case reference: {
          value.setReference((String) this._reference.fromXml(stream, context));
          result = true;
          break;
        }
        case verticalLimit: {
          value.setVerticalLimit((AltitudeRange) this._verticalLimit.fromXml(stream, context));
          result = true;
          break;
        }
      }
    } catch (IllegalArgumentException e) {
      // An IllegalArgumentException raised by a known field's reader is rethrown, so it is not
      // mistaken for an unknown name.
      if (attribute != null) {
        throw e;
      }
      // unknown here; the superclass is asked next
    }
    if (!result) {
      // Names this class does not know go up to ConditionMarshaller, whose version throws
      // IllegalArgumentException naming the node.
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EMArgumentCondition");
    }
    return result;
  }
}
