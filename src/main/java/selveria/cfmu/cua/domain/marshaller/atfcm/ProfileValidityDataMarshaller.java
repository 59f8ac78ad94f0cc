package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.ProfileValidityData;
import selveria.cfmu.cua.domain.atfcm.ProfileValidityKind;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Marshaller for class  {@link selveria.cfmu.cua.domain.atfcm.ProfileValidityData} <br>
 */
public class ProfileValidityDataMarshaller extends ClassMarshaller {
  /**
   * Unique instance of marshaller to use for class ProfileValidityData. <br>
   */
  public static final ProfileValidityDataMarshaller instance = new ProfileValidityDataMarshaller(ProfileValidityData.class, false,
      false);
  /** Marshaller for attribute {@link #selveria.cfmu.cua.domain.atfcm.ProfileValidityData#getProfileValidityKind()} */
  public AttributeMarshaller<Attributes> _profileValidityKind;
  /** Marshaller for attribute {@link #selveria.cfmu.cua.domain.atfcm.ProfileValidityData#getValidityPeriodEnd()} */
  public AttributeMarshaller<Attributes> _validityPeriodEnd;

  /**
   * Enum of the marshalled attributes of class ProfileValidityData. <br>
   */
  public enum Attributes {
    /**
     * Constant names are the XML node names written by toXml and matched by attributeFromXml.
     */
    profileValidityKind,
    validityPeriodEnd
  }

  /**
   * Creates the marshaller.
   *
   * @param type Java class [implemented by this marshaller]
   * @param isAbstract true if marshaller considered as an abstract marshaller
   * @param isFinal true if the marshaller cannot be overriden
   */
  protected ProfileValidityDataMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /** {@inheritDoc} This method initializes the marshaller attributes. */
  @Override
  public void initialise() {
    super.initialise();
    // The kind is marshalled as an enum through ProfileValidityKindMarshaller. Both marshallers
    // are created once here, not per call.
    this._profileValidityKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
        ProfileValidityKindMarshaller.instance));
    // validityPeriodEnd reuses the type marshaller of the shared TimeHHMMMarshaller instance.
    this._validityPeriodEnd = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
  }

  /**
   * Binary marshalling method
   *
   * @param o the object to marshall
   * @param stream the stream to write object to
   * @param context the marshalling context
   */
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    final ProfileValidityData value = ProfileValidityData.class.cast(o);
    // Binary layout: kind, then validityPeriodEnd, with no presence flag written here. Any null
    // handling is left to the attribute marshallers.
    this._profileValidityKind.marshall(value.getProfileValidityKind(), stream, context);
    this._validityPeriodEnd.marshall(value.getValidityPeriodEnd(), stream, context);
  }

  /** {@inheritDoc} */
  @Override
  public ProfileValidityData unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    final ProfileValidityData value = new ProfileValidityData();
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
  protected void unmarshall(final ProfileValidityData value, final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    // Reads in the same order as marshall. Reordering either side misaligns every later field in
    // the stream.
    value.setProfileValidityKind((ProfileValidityKind) this._profileValidityKind.unmarshall(stream, context));
    value.setValidityPeriodEnd((TimeHHMM) this._validityPeriodEnd.unmarshall(stream, context));
  }

  /**
   * Xml marshalling method
   *
   * @param o the object to marshall
   * @param stream the stream to write object to
   * @param context the marshalling context
   */
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    final ProfileValidityData value = ProfileValidityData.class.cast(o);
    // Null fields produce no XML node. On reading, an absent node leaves the field as a new
    // ProfileValidityData holds it.
    if (value.getProfileValidityKind() != null) {
      stream.startNode(Attributes.profileValidityKind.name());
      this._profileValidityKind.toXml(value.getProfileValidityKind(), stream, context);
      stream.endNode();
    }
    if (value.getValidityPeriodEnd() != null) {
      stream.startNode(Attributes.validityPeriodEnd.name());
      this._validityPeriodEnd.toXml(value.getValidityPeriodEnd(), stream, context);
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public ProfileValidityData fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    final ProfileValidityData value = new ProfileValidityData();
    // Each child node is handled by name, in any order. An empty element yields an object with
    // both fields unset.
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
  protected boolean attributeFromXml(final ProfileValidityData value, final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // A name outside the enum makes valueOf throw IllegalArgumentException. The catch leaves
      // result false, so the check below reports it.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case profileValidityKind:
          value.setProfileValidityKind((ProfileValidityKind) this._profileValidityKind.fromXml(stream, context));
          result = true;
          break;
        case validityPeriodEnd:
          value.setValidityPeriodEnd((TimeHHMM) this._validityPeriodEnd.fromXml(stream, context));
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
      // This class has no parent fallback. Any node other than profileValidityKind or
      // validityPeriodEnd fails the entire fromXml call.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfileValidityData");
    }
    return result;
  }

}
