/*
 * Converts a DualTimeOfDay union, holding either a TimeOfDay or an ExtTimeOfDay selected by a
 * TimeOfDayType discriminant, to and from binary and XML. initialise builds the discriminant
 * marshaller and the two choice marshallers from their singletons, and it must run before any
 * conversion. In binary, the discriminant is written first and decides which single branch
 * follows. In XML, the branch is one child node named after the discriminant constant, so the
 * discriminant is not written on its own.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DualTimeOfDay;
import selveria.cfmu.cua.domain.ExtTimeOfDay;
import selveria.cfmu.cua.domain.TimeOfDay;
import selveria.cfmu.cua.domain.TimeOfDayType;

public final class DualTimeOfDayMarshaller extends UnionMarshaller {

  public static final DualTimeOfDayMarshaller instance = new DualTimeOfDayMarshaller(DualTimeOfDay.class);

  /**
   * The discriminant marshaller writes the TimeOfDayType ahead of the branch. Each choice
   * marshaller below handles one branch type.
   */
  public EnumTypeMarshaller _discriminant;
  public ChoiceMarshaller<TimeOfDayType> _Standard;
  public ChoiceMarshaller<TimeOfDayType> _Extended;

  protected DualTimeOfDayMarshaller(Class<?> type) {
    super(type);
  }

  protected void initialise() {
    _discriminant = new EnumTypeMarshaller(TimeOfDayTypeMarshaller.instance);
    _Standard = new ChoiceMarshaller<TimeOfDayType>(TimeOfDayMarshaller.instance.getTypeMarshaller());
    _Extended = new ChoiceMarshaller<TimeOfDayType>(ExtTimeOfDayMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    DualTimeOfDay value = DualTimeOfDay.class.cast(o);
    TimeOfDayType discriminant = value.getDiscriminant();
    // A missing discriminant is rejected before anything reaches the stream, so no partial union
    // is written.
    if (discriminant == null) {
      throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.TimeOfDayType is not set in union DualTimeOfDay");
    }
    _discriminant.marshall(discriminant, stream, context);
    // Only the branch matching the discriminant is written. The other branch's getter is never
    // called.
    switch(discriminant) {
      case Standard:
        _Standard.marshall(value.getStandard(), stream, context);
        break;
      case Extended:
        _Extended.marshall(value.getExtended(), stream, context);
        break;
      default:
        break;
    }
  }

  public DualTimeOfDay unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DualTimeOfDay value = new DualTimeOfDay();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(DualTimeOfDay value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The discriminant read here picks the setter, which is why marshall writes it before the
    // branch value.
    TimeOfDayType discriminant = (TimeOfDayType)_discriminant.unmarshall(stream, context);
    if (discriminant == null) {
      throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.TimeOfDayType is not set in union DualTimeOfDay");
    }
    switch(discriminant) {
      case Standard:
        value.setStandard((TimeOfDay)_Standard.unmarshall(stream, context));
        break;
      case Extended:
        value.setExtended((ExtTimeOfDay)_Extended.unmarshall(stream, context));
        break;
      default:
        break;
    }
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    DualTimeOfDay value = DualTimeOfDay.class.cast(o);
    // The branch node is named after the TimeOfDayType constant. For example, Extended writes an
    // Extended node wrapping the ExtTimeOfDay.
    switch(value.getDiscriminant()) {
      case Standard:
        stream.startNode(TimeOfDayType.Standard.name());
        _Standard.toXml(value.getStandard(), stream, context);
        stream.endNode();
        break;
      case Extended:
        stream.startNode(TimeOfDayType.Extended.name());
        _Extended.toXml(value.getExtended(), stream, context);
        stream.endNode();
        break;
      default:
        break;
    }
  }

  public DualTimeOfDay fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DualTimeOfDay value = new DualTimeOfDay();
    // Exactly one child is read. moveDown enters the first child, choiceFromXml picks the branch
    // from its name, and any later children are not visited.
    stream.moveDown();
    choiceFromXml(value, stream, context);
    stream.moveUp();
    return value;
  }

  protected boolean choiceFromXml(DualTimeOfDay value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // Unlike attributeFromXml in the class marshallers, an unknown node name is not caught here,
    // so valueOf's own IllegalArgumentException propagates. The "No choice" message below is
    // reached only for a constant that falls to the default case.
    TimeOfDayType choice = TimeOfDayType.valueOf(stream.getNodeName());
    switch(choice) {
      case Standard:
        value.setStandard((TimeOfDay)_Standard.fromXml(stream, context));
        result = true;
        break;
      case Extended:
        value.setExtended((ExtTimeOfDay)_Extended.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
    }
    if (!result) {
      throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union DualTimeOfDay");
    }
    return result;
  }
}
