/*
 * Converts NetworkImpactCountsChangesPerTV objects to and from a binary stream and an XML tree,
 * covering a string TV id and an array of per-calculation-type entries. initialise builds one
 * AttributeMarshaller per field. The binary methods write and read those fields in a fixed order,
 * while toXml emits one child element per non-null field, named after the matching Attributes
 * constant. fromXml walks the children and hands each one to attributeFromXml, which picks the
 * field by element name. The attribute fields stay null until initialise runs, so it must be
 * called before any marshalling method.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.NetworkImpactCountsChangesPerTV;
import selveria.cfmu.cua.domain.atfcm.TVNetworkImpactCountsChangesPerCalculationType;

public class NetworkImpactCountsChangesPerTVMarshaller
    extends ClassMarshaller {
  /**
   * Shared singleton for this type, registered as neither abstract nor final; the protected
   * constructor still lets a subclass create its own marshaller.
   */
  public static final NetworkImpactCountsChangesPerTVMarshaller
      instance = new NetworkImpactCountsChangesPerTVMarshaller(
      NetworkImpactCountsChangesPerTV.class, false, false);
  public AttributeMarshaller<Attributes> _tvId;
  public AttributeMarshaller<Attributes> _calculationTypes;

  protected NetworkImpactCountsChangesPerTVMarshaller(Class<?> type,
                                                      boolean isAbstract,
                                                      boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * The superclass is initialised first, then the attribute marshallers are created; marshall,
   * unmarshall, toXml and fromXml dereference these fields and would throw NullPointerException if
   * called earlier.
   */
  public void initialise() {
    super.initialise();
    _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The array marshaller wraps the element type marshaller of the per-calculation-type class, so
    // every array entry is written and read by that class's own marshaller.
    _calculationTypes =
        new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TVNetworkImpactCountsChangesPerCalculationTypeMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(Object objectValue, BinaryMarshaller<?> stream,
                       MarshallingContext context) {
    NetworkImpactCountsChangesPerTV value =
        NetworkImpactCountsChangesPerTV.class.cast(objectValue);
    // The binary form carries no field names, only this order (tvId, then calculationTypes), and
    // the protected unmarshall reads in the same order; the two must change together.
    _tvId.marshall(value.getTvId(), stream, context);
    _calculationTypes.marshall(value.getCalculationTypes(), stream, context);
  }

  public NetworkImpactCountsChangesPerTV unmarshall(BinaryUnmarshaller<?> stream,
                                                    UnmarshallingContext context) {
    NetworkImpactCountsChangesPerTV value =
        new NetworkImpactCountsChangesPerTV();
    // Creation is kept apart from filling so that a subclass can create its own instance and reuse
    // the protected overload for these two fields.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NetworkImpactCountsChangesPerTV value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context) {
    value.setTvId((String)_tvId.unmarshall(stream, context));
    // The cast throws ClassCastException if the array marshaller hands back an array of another
    // component type.
    value.setCalculationTypes((TVNetworkImpactCountsChangesPerCalculationType[])
        _calculationTypes.unmarshall(stream, context));
  }

  public enum Attributes {
    tvId,
    calculationTypes
  }

  public void toXml(Object objectValue, XmlMarshaller stream,
                    XmlMarshallingContext context) {
    NetworkImpactCountsChangesPerTV value =
        NetworkImpactCountsChangesPerTV.class.cast(objectValue);
    // A null field produces no element at all, so on reading it keeps whatever the no-arg
    // constructor set.
    if (value.getTvId() != null) {
      stream.startNode(Attributes.tvId.name());
      _tvId.toXml(value.getTvId(), stream, context);
      stream.endNode();
    }
    if (value.getCalculationTypes() != null) {
      stream.startNode(Attributes.calculationTypes.name());
      _calculationTypes.toXml(value.getCalculationTypes(), stream, context);
      stream.endNode();
    }
  }

  public NetworkImpactCountsChangesPerTV fromXml(XmlUnmarshaller stream,
                                                 XmlUnmarshallingContext context) {
    NetworkImpactCountsChangesPerTV value =
        new NetworkImpactCountsChangesPerTV();
    // Children are taken in document order, which need not match the binary order, and a repeated
    // element overwrites the earlier value through its setter.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(NetworkImpactCountsChangesPerTV value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Constant names double as XML element names, so renaming a constant changes the format.
      // valueOf throws for an unknown name, and the catch turns that into the error below. An
      // IllegalArgumentException from a nested fromXml is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case tvId:
          value.setTvId((String)_tvId.fromXml(stream, context));
          result = true;
          break;
        case calculationTypes:
          value.setCalculationTypes((TVNetworkImpactCountsChangesPerCalculationType[])
              _calculationTypes.fromXml(stream, context));
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // result is still false here when valueOf rejected the name, or when a constant was added to
    // Attributes without a case in the switch; the method therefore returns true or throws, never
    // false.
    if (!result) {
      throw new IllegalArgumentException(
          "No attribute " + stream.getNodeName() +
          " in class NetworkImpactCountsChangesPerTV");
    }
    return result;
  }
}
