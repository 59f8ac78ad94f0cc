/*
 * Converts DepartureAdDelay objects, which carry nine optional int statistics, to and from a
 * binary stream and an XML node tree. In binary form each field, in a fixed order, is written as a
 * boolean presence flag followed by the int only when the field is present, and unmarshall reads
 * the same sequence back. In XML form each present field becomes a child element named after its
 * Attributes constant, and fromXml dispatches each child by name through attributeFromXml. The
 * binary paths use the per-field attribute marshallers set up in initialise, while the XML paths
 * call IntTypeMarshaller.instance directly.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DepartureAdDelay;

public class DepartureAdDelayMarshaller
                extends ClassMarshaller {

  /**
   * Shared instance for the concrete DepartureAdDelay class; both base flags are false.
   */
  public static final DepartureAdDelayMarshaller instance = new DepartureAdDelayMarshaller(DepartureAdDelay.class, false, false);

  protected DepartureAdDelayMarshaller(
      Class<?> type,
      boolean isAbstract,
      boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Constant names are the XML element names used by toXml and attributeFromXml. The binary layout
   * does not follow this enum order; it follows the order of the blocks in marshall and
   * unmarshall.
   */
  public enum Attributes {
    casaRegulatedTrafficDemand,
    trafficDemandAverageDelay,
    casaRegulatedTrafficLoad,
    generalAverageDelay,
    delayedTrafficLoad,
    delayedTrafficAverageDelay,
    standardDeviation,
    maximumDelay,
    totalDelay;
  }

  /**
   * Each of these fields holds an int attribute marshaller that only the binary marshall and
   * unmarshall methods use; all of them are null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _casaRegulatedTrafficDemand;
  public AttributeMarshaller<Attributes> _trafficDemandAverageDelay;
  public AttributeMarshaller<Attributes> _casaRegulatedTrafficLoad;
  public AttributeMarshaller<Attributes> _generalAverageDelay;
  public AttributeMarshaller<Attributes> _delayedTrafficLoad;
  public AttributeMarshaller<Attributes> _delayedTrafficAverageDelay;
  public AttributeMarshaller<Attributes> _standardDeviation;
  public AttributeMarshaller<Attributes> _maximumDelay;
  public AttributeMarshaller<Attributes> _totalDelay;

  @Override
  public void initialise() {
    super.initialise();

    _casaRegulatedTrafficDemand = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _trafficDemandAverageDelay = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _casaRegulatedTrafficLoad = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _generalAverageDelay = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _delayedTrafficLoad = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _delayedTrafficAverageDelay = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _standardDeviation = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _maximumDelay = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _totalDelay = new AttributeMarshaller<>(IntTypeMarshaller.instance);
  }

  public void marshall(
      Object o,
      BinaryMarshaller<?> stream,
      MarshallingContext context) {

    // A presence flag per field lets the binary form skip absent values. For example, if only
    // totalDelay is set, the stream holds eight false flags, then one true flag, then the int for
    // totalDelay.
    DepartureAdDelay m = DepartureAdDelay.class.cast(o);

    {
      // The flag is written even when it is false, so the reader always finds exactly one boolean
      // per field before deciding whether an int follows.
      boolean notNull = !m.isCasaRegulatedTrafficDemandNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _casaRegulatedTrafficDemand.marshall(m.getCasaRegulatedTrafficDemand(), stream, context);
      }
    }

    {
      boolean notNull = !m.isTrafficDemandAverageDelayNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _trafficDemandAverageDelay.marshall(m.getTrafficDemandAverageDelay(), stream, context);
      }
    }

    {
      boolean notNull = !m.isCasaRegulatedTrafficLoadNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _casaRegulatedTrafficLoad.marshall(m.getCasaRegulatedTrafficLoad(), stream, context);
      }
    }

    {
      boolean notNull = !m.isGeneralAverageDelayNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _generalAverageDelay.marshall(m.getGeneralAverageDelay(), stream, context);
      }
    }

    {
      boolean notNull = !m.isDelayedTrafficLoadNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _delayedTrafficLoad.marshall(m.getDelayedTrafficLoad(), stream, context);
      }
    }

    {
      boolean notNull = !m.isDelayedTrafficAverageDelayNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _delayedTrafficAverageDelay.marshall(m.getDelayedTrafficAverageDelay(), stream, context);
      }
    }

    {
      boolean notNull = !m.isStandardDeviationNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _standardDeviation.marshall(m.getStandardDeviation(), stream, context);
      }
    }

    {
      boolean notNull = !m.isMaximumDelayNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _maximumDelay.marshall(m.getMaximumDelay(), stream, context);
      }
    }

    {
      // This is the last field in the binary sequence; a field added here must also be read at the
      // matching point in unmarshall, or the two sides stop lining up.
      boolean notNull = !m.isTotalDelayNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _totalDelay.marshall(m.getTotalDelay(), stream, context);
      }
    }
  }

  @Override
  public DepartureAdDelay unmarshall(
      BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    DepartureAdDelay v = new DepartureAdDelay();
    unmarshall(v, stream, context);
    return v;
  }

  /**
   * Fills an object supplied by the caller, so this reading sequence can be applied to an instance
   * created elsewhere, not only by the public unmarshall above.
   */
  protected void unmarshall(
      DepartureAdDelay v,
      BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    {
      // Reads strictly in the order marshall wrote: one flag, then the int only if the flag is
      // true. Any difference in order or count shifts every later read.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      // A false flag leaves the field untouched, so it keeps the state that new DepartureAdDelay()
      // gave it.
      if (notNull) {
        int m = _casaRegulatedTrafficDemand.unmarshallInt(stream, context);
        v.setCasaRegulatedTrafficDemand(m);
      }
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull) {
        int m = _trafficDemandAverageDelay.unmarshallInt(stream, context);
        v.setTrafficDemandAverageDelay(m);
      }
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull) {
        int m = _casaRegulatedTrafficLoad.unmarshallInt(stream, context);
        v.setCasaRegulatedTrafficLoad(m);
      }
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull) {
        int m = _generalAverageDelay.unmarshallInt(stream, context);
        v.setGeneralAverageDelay(m);
      }
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull) {
        int m = _delayedTrafficLoad.unmarshallInt(stream, context);
        v.setDelayedTrafficLoad(m);
      }
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull) {
        int m = _delayedTrafficAverageDelay.unmarshallInt(stream, context);
        v.setDelayedTrafficAverageDelay(m);
      }
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull) {
        int m = _standardDeviation.unmarshallInt(stream, context);
        v.setStandardDeviation(m);
      }
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull) {
        int m = _maximumDelay.unmarshallInt(stream, context);
        v.setMaximumDelay(m);
      }
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull) {
        int m = _totalDelay.unmarshallInt(stream, context);
        v.setTotalDelay(m);
      }
    }
  }

  public void toXml(
      Object o,
      XmlMarshaller stream,
      XmlMarshallingContext context) {

    DepartureAdDelay m = DepartureAdDelay.class.cast(o);

    {
      // An absent field produces no element at all, so the XML carries only the statistics that
      // are set, in this fixed order.
      if (!m.isCasaRegulatedTrafficDemandNull()) {
        stream.startNode(Attributes.casaRegulatedTrafficDemand.name());
        IntTypeMarshaller.instance.toXml(m.getCasaRegulatedTrafficDemand(), false, stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isTrafficDemandAverageDelayNull()) {
        stream.startNode(Attributes.trafficDemandAverageDelay.name());
        IntTypeMarshaller.instance.toXml(m.getTrafficDemandAverageDelay(), false, stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isCasaRegulatedTrafficLoadNull()) {
        stream.startNode(Attributes.casaRegulatedTrafficLoad.name());
        IntTypeMarshaller.instance.toXml(m.getCasaRegulatedTrafficLoad(), false, stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isGeneralAverageDelayNull()) {
        stream.startNode(Attributes.generalAverageDelay.name());
        IntTypeMarshaller.instance.toXml(m.getGeneralAverageDelay(), false, stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isDelayedTrafficLoadNull()) {
        stream.startNode(Attributes.delayedTrafficLoad.name());
        IntTypeMarshaller.instance.toXml(m.getDelayedTrafficLoad(), false, stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isDelayedTrafficAverageDelayNull()) {
        stream.startNode(Attributes.delayedTrafficAverageDelay.name());
        IntTypeMarshaller.instance.toXml(m.getDelayedTrafficAverageDelay(), false, stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isStandardDeviationNull()) {
        stream.startNode(Attributes.standardDeviation.name());
        IntTypeMarshaller.instance.toXml(m.getStandardDeviation(), false, stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isMaximumDelayNull()) {
        stream.startNode(Attributes.maximumDelay.name());
        IntTypeMarshaller.instance.toXml(m.getMaximumDelay(), false, stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isTotalDelayNull()) {
        stream.startNode(Attributes.totalDelay.name());
        IntTypeMarshaller.instance.toXml(m.getTotalDelay(), false, stream, context);
        stream.endNode();
      }
    }
  }

  @Override
  public DepartureAdDelay fromXml(
      XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {

    // The object starts empty and is filled one child element at a time; fields with no matching
    // element stay unset.
    DepartureAdDelay v = new DepartureAdDelay();

    // Element order does not matter because each child is dispatched by name; a repeated element
    // sets its field again, and the last value wins. moveDown and moveUp stay paired, so the
    // reader returns to the parent before each check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(v, stream, context);

      stream.moveUp();
    }

    return v;
  }

  protected boolean attributeFromXml(
      DepartureAdDelay v,
      XmlUnmarshaller stream,
      XmlUnmarshallingContext context){
    boolean result = false;

    // valueOf throws IllegalArgumentException for an unknown element name. Any
    // IllegalArgumentException raised while parsing one of the ints is passed on to the caller.
    Attributes attribute = null;
    try {
      // A null node name makes valueOf throw NullPointerException, which the catch below does not
      // handle.
      attribute = Attributes.valueOf(stream.getNodeName());

      // Every constant has a case that sets result, so reaching the check below with result still
      // false means valueOf rejected the name.
      switch (attribute) {

        case casaRegulatedTrafficDemand:
          v.setCasaRegulatedTrafficDemand(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case trafficDemandAverageDelay:
          v.setTrafficDemandAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case casaRegulatedTrafficLoad:
          v.setCasaRegulatedTrafficLoad(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case generalAverageDelay:
          v.setGeneralAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayedTrafficLoad:
          v.setDelayedTrafficLoad(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayedTrafficAverageDelay:
          v.setDelayedTrafficAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case standardDeviation:
          v.setStandardDeviation(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case maximumDelay:
          v.setMaximumDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case totalDelay:
          v.setTotalDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException ex) {
      if (attribute != null) {
        throw ex;
      }
      // reported below as an unknown attribute
    }

    // The message names the offending element and this class; for example, a child called speed
    // gives "No attribute speed in class DepartureAdDelay".
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DepartureAdDelay");
    }

    // Only true can reach this line, because a false result is turned into the exception above.
    return result;
  }

}
