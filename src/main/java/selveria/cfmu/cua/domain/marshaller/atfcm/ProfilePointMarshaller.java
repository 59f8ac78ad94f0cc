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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.ProfilePoint;
import selveria.cfmu.cua.domain.atfcm.ProfilePointInfo;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Marshaller for class  {@link selveria.cfmu.cua.domain.atfcm.ProfilePoint} <br>
 */
public class ProfilePointMarshaller extends ClassMarshaller {
  /**
   * Unique instance of marshaller to use for class ProfilePoint. <br>
   */
  public static final ProfilePointMarshaller instance = new ProfilePointMarshaller(ProfilePoint.class, false, false);
  /** Marshaller for attribute {@link #selveria.cfmu.cua.domain.atfcm.ProfilePoint#getInfo()} */
  public AttributeMarshaller<Attributes> _info;
  /** Marshaller for attribute {@link #selveria.cfmu.cua.domain.atfcm.ProfilePoint#getTimeOver()} */
  public AttributeMarshaller<Attributes> _timeOver;
  /** Marshaller for attribute {@link #selveria.cfmu.cua.domain.atfcm.ProfilePoint#getEstimatedFl()} */
  public AttributeMarshaller<Attributes> _estimatedFl;

  /**
   * Enum of the marshalled attributes of class ProfilePoint. <br>
   */
  public enum Attributes {
    /**
     * Constant names double as XML node names in toXml and attributeFromXml.
     */
    info,
    timeOver,
    estimatedFl
  }

  /**
   * Creates the marshaller.
   *
   * @param type Java class [implemented by this marshaller]
   * @param isAbstract true if marshaller considered as an abstract marshaller
   * @param isFinal true if the marshaller cannot be overriden
   */
  protected ProfilePointMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /** {@inheritDoc} This method initializes the marshaller attributes. */
  @Override
  public void initialise() {
    super.initialise();
    // Fields use the type marshallers of other shared instances. Those instances must be usable by
    // the time this initialise runs.
    this._info = new AttributeMarshaller<Attributes>(ProfilePointInfoMarshaller.instance.getTypeMarshaller());
    this._timeOver = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    // estimatedFl is a primitive int. Its absence is tracked separately through isEstimatedFlNull
    // rather than by a null reference.
    this._estimatedFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  /**
   * Binary marshalling method
   *
   * @param o the object to marshall
   * @param stream the stream to write object to
   * @param context the marshalling context
   */
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    final ProfilePoint value = ProfilePoint.class.cast(o);
    // Binary layout: info, timeOver, a presence flag, then estimatedFl only when the flag is true.
    // unmarshall reads in exactly this order.
    this._info.marshall(value.getInfo(), stream, context);
    this._timeOver.marshall(value.getTimeOver(), stream, context);
    // The flag is needed because an int cannot be null. For example, an unset level writes false
    // and no int; level 350 writes true, 350.
    final boolean notNull = !value.isEstimatedFlNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      this._estimatedFl.marshall(value.getEstimatedFl(), stream, context);
    }
  }

  /** {@inheritDoc} */
  @Override
  public ProfilePoint unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    final ProfilePoint value = new ProfilePoint();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Unmarshalling method
   *
   * @param value the object in which attributes must be unmarshalled
   * @param stream the stream to read object from
   * @param context the unmarshalling context
   */
  protected void unmarshall(final ProfilePoint value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    value.setInfo((ProfilePointInfo) this._info.unmarshall(stream, context));
    value.setTimeOver((TimeHHMM) this._timeOver.unmarshall(stream, context));
    // When the flag is false, setEstimatedFl is never called, so the value keeps its state from
    // new ProfilePoint() and isEstimatedFlNull presumably stays true.
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setEstimatedFl(this._estimatedFl.unmarshallInt(stream, context));
    }
  }

  /**
   * Xml marshalling method
   *
   * @param o the object to marshall
   * @param stream the stream to write object to
   * @param context the marshalling context
   */
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    final ProfilePoint value = ProfilePoint.class.cast(o);
    if (value.getInfo() != null) {
      stream.startNode(Attributes.info.name());
      this._info.toXml(value.getInfo(), stream, context);
      stream.endNode();
    }
    if (value.getTimeOver() != null) {
      stream.startNode(Attributes.timeOver.name());
      this._timeOver.toXml(value.getTimeOver(), stream, context);
      stream.endNode();
    }
    // Omitting the node for an unset level means fromXml never calls setEstimatedFl, matching the
    // binary handling of the flag.
    if (!value.isEstimatedFlNull()) {
      stream.startNode(Attributes.estimatedFl.name());
      IntTypeMarshaller.instance.toXml(value.getEstimatedFl(), false, stream, context);
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public ProfilePoint fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    final ProfilePoint value = new ProfilePoint();
    // Child nodes are matched by name in any order. A repeated node simply overwrites the earlier
    // value.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Xml unmarshalling method
   *
   * @param value the object in which attributes must be unmarshalled
   * @param stream the stream to read object from
   * @param context the unmarshalling context
   *
   * @return true if attribute has been successfully unmarshalled, false else
   */
  protected boolean attributeFromXml(final ProfilePoint value, final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // A name outside the enum makes valueOf throw. The catch leaves result false, so the throw
      // below reports the node name.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case info:
          value.setInfo((ProfilePointInfo) this._info.fromXml(stream, context));
          result = true;
          break;
        case timeOver:
          value.setTimeOver((TimeHHMM) this._timeOver.fromXml(stream, context));
          result = true;
          break;
        case estimatedFl:
          value.setEstimatedFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        default:
        // Do nothing
      }
    }
    catch (final IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // attribute is not in enum
    }
    if (!result) {
      // Any node this class does not handle aborts the whole fromXml call; it is not skipped.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfilePoint");
    }
    return result;
  }

}
