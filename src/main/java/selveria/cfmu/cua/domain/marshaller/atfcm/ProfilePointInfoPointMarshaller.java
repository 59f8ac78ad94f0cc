package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ProfilePointInfoPoint;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for class  {@link selveria.cfmu.cua.domain.atfcm.ProfilePointInfoPoint} <br>
 */
public class ProfilePointInfoPointMarshaller extends ClassMarshaller {
  /**
   * Unique instance of marshaller to use for class ProfilePointInfoPoint. <br>
   */
  public static final ProfilePointInfoPointMarshaller instance = new ProfilePointInfoPointMarshaller(ProfilePointInfoPoint.class,
      true, false);
  /** Marshaller for attribute {@link #selveria.cfmu.cua.domain.atfcm.ProfilePointInfoPoint#getVisibilityStatus()} */
  public AttributeMarshaller<Attributes> _visibilityStatus;

  /**
   * Enum of the marshalled attributes of class ProfilePointInfoPoint. <br>
   */
  public enum Attributes {
    /**
     * Constant names are used as XML node names, so renaming one changes the XML format.
     */
    visibilityStatus
  }

  /**
   * Creates the marshaller.
   *
   * @param type Java class [implemented by this marshaller]
   * @param isAbstract true if marshaller considered as an abstract marshaller
   * @param isFinal true if the marshaller cannot be overriden
   */
  protected ProfilePointInfoPointMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    // The shared instance is built with isAbstract true. Only subclasses produce actual
    // ProfilePointInfoPoint values.
    super(type, isAbstract, isFinal);
  }

  /** {@inheritDoc} This method initializes the marshaller attributes. */
  @Override
  public void initialise() {
    super.initialise();
    // Must be set before any marshall call. Subclasses reach it by calling super.initialise first.
    this._visibilityStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
  }

  /**
   * Binary marshalling method
   *
   * @param o the object to marshall
   * @param stream the stream to write object to
   * @param context the marshalling context
   */
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    final ProfilePointInfoPoint value = ProfilePointInfoPoint.class.cast(o);
    // Binary layout: a presence flag, then the DOMTypeId ordinal only when present, then
    // visibilityStatus. For example, a DOMTypeId with ordinal 2 writes true, 2; a null one writes
    // just false.
    BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
    if (value.getDOMTypeId() != null) {
      // Because the ordinal is stored, reordering or inserting DOMTypeId constants changes how
      // existing binary data is read back.
      IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
    }
    this._visibilityStatus.marshall(value.getVisibilityStatus(), stream, context);
  }

  /** {@inheritDoc} */
  @Override
  public ProfilePointInfoPoint unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Subclasses create the concrete object and call the protected unmarshall(value, stream,
    // context) instead.
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Unmarshalling method
   *
   * @param value the object in which attributes must be unmarshalled
   * @param stream the stream to read object from
   * @param context the unmarshalling context
   */
  protected void unmarshall(final ProfilePointInfoPoint value, final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
      // An ordinal outside the range of DOMTypeId.values() raises ArrayIndexOutOfBoundsException.
      // When the flag is false, DOMTypeId is left untouched.
      value.setDOMTypeId(selveria.cfmu.cua.domain.atfcm.ProfilePointInfoPoint.DOMTypeId.values()[IntTypeMarshaller.instance
          .unmarshallPrimitive(stream, context)]);
    }
    value.setVisibilityStatus((StatusYesNo) this._visibilityStatus.unmarshall(stream, context));
  }

  /**
   * Xml marshalling method
   *
   * @param o the object to marshall
   * @param stream the stream to write object to
   * @param context the marshalling context
   */
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    // DOMTypeId is carried only in the binary form. XML output holds just visibilityStatus, and a
    // null status writes no node.
    final ProfilePointInfoPoint value = ProfilePointInfoPoint.class.cast(o);
    if (value.getVisibilityStatus() != null) {
      stream.startNode(Attributes.visibilityStatus.name());
      this._visibilityStatus.toXml(value.getVisibilityStatus(), stream, context);
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public ProfilePointInfoPoint fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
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
  protected boolean attributeFromXml(final ProfilePointInfoPoint value, final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case visibilityStatus:
          value.setVisibilityStatus((StatusYesNo) this._visibilityStatus.fromXml(stream, context));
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
      // This method never returns false: any name it does not handle throws. So it is the final
      // fallback for subclass attributeFromXml chains.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfilePointInfoPoint");
    }
    return result;
  }

}
