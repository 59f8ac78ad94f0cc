package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ProfilePointInfoNavPoint;

/**
 * Marshaller for class  {@link selveria.cfmu.cua.domain.atfcm.ProfilePointInfoNavPoint} <br>
 */
public class ProfilePointInfoNavPointMarshaller extends ProfilePointInfoPointMarshaller {
  /**
   * Unique instance of marshaller to use for class ProfilePointInfoNavPoint. <br>
   */
  public static final ProfilePointInfoNavPointMarshaller instance = new ProfilePointInfoNavPointMarshaller(ProfilePointInfoNavPoint.class,
      false, false);
  /** Marshaller for attribute {@link #selveria.cfmu.cua.domain.atfcm.ProfilePointInfoNavPoint#getInfo()} */
  public AttributeMarshaller<Attributes> _info;

  /**
   * Enum of the marshalled attributes of class ProfilePointInfoNavPoint. <br>
   */
  public enum Attributes {
    visibilityStatus,
    info
  }

  /**
   * Creates the marshaller.
   *
   * @param type Java class [implemented by this marshaller]
   * @param isAbstract true if marshaller considered as an abstract marshaller
   * @param isFinal true if the marshaller cannot be overriden
   */
  protected ProfilePointInfoNavPointMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    // Registers the concrete, non-final ProfilePointInfoNavPoint class, so unmarshall and fromXml
    // can build instances here, unlike the abstract parent.
    super(type, isAbstract, isFinal);
  }

  /** {@inheritDoc} This method initializes the marshaller attributes. */
  @Override
  public void initialise() {
    // The parent must initialise first, because super.marshall and super.unmarshall use the
    // inherited _visibilityStatus marshaller.
    super.initialise();
    this._info = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  /** {@inheritDoc} */
  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // The binary layout is the parent's fields followed by info. The order must match the
    // unmarshall method below, where super.unmarshall also runs before info is read.
    super.marshall(o, stream, context);
    final ProfilePointInfoNavPoint value = ProfilePointInfoNavPoint.class.cast(o);
    this._info.marshall(value.getInfo(), stream, context);
  }

  /** {@inheritDoc} */
  @Override
  public ProfilePointInfoNavPoint unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // A concrete instance is created here and filled through the protected overload. The parent's
    // public unmarshall always throws because that class is abstract.
    final ProfilePointInfoNavPoint value = new ProfilePointInfoNavPoint();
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
  protected void unmarshall(final ProfilePointInfoNavPoint value, final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // Reads info only after the parent fields, mirroring marshall. Swapping the two steps would
    // misread every stream.
    value.setInfo((String) this._info.unmarshall(stream, context));
  }

  /** {@inheritDoc} */
  @Override
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    final ProfilePointInfoNavPoint value = ProfilePointInfoNavPoint.class.cast(o);
    // A null info writes no node at all, so fromXml leaves the field at whatever a new
    // ProfilePointInfoNavPoint holds.
    if (value.getInfo() != null) {
      stream.startNode(Attributes.info.name());
      this._info.toXml(value.getInfo(), stream, context);
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public ProfilePointInfoNavPoint fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    final ProfilePointInfoNavPoint value = new ProfilePointInfoNavPoint();
    // Child nodes may come in any order. Each is matched by name, and an unknown name aborts the
    // whole read with IllegalArgumentException.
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
  protected boolean attributeFromXml(final ProfilePointInfoNavPoint value, final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for names outside this enum; the catch turns that
      // into "not handled here". A visibilityStatus node passes valueOf, hits the default branch
      // and is then left to the parent.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case info:
          value.setInfo((String) this._info.fromXml(stream, context));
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
      // The parent handles visibilityStatus. For any other name it throws its own "No attribute"
      // exception instead of returning false.
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfilePointInfoNavPoint");
    }
    return result;
  }

}
