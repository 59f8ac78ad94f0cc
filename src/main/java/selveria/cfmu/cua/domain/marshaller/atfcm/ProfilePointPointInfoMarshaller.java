package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ProfilePointInfoPoint;
import selveria.cfmu.cua.domain.atfcm.ProfilePointPointInfo;

/**
 * Marshaller for class  {@link selveria.cfmu.cua.domain.atfcm.ProfilePointPointInfo} <br>
 */
public class ProfilePointPointInfoMarshaller extends ProfilePointInfoMarshaller {
  /**
   * Unique instance of marshaller to use for class ProfilePointPointInfo. <br>
   */
  public static final ProfilePointPointInfoMarshaller instance = new ProfilePointPointInfoMarshaller(ProfilePointPointInfo.class,
      false, false);
  /** Marshaller for attribute {@link #selveria.cfmu.cua.domain.atfcm.ProfilePointPointInfo#getInfo()} */
  public AttributeMarshaller<Attributes> _info;

  /**
   * Enum of the marshalled attributes of class ProfilePointPointInfo. <br>
   */
  public enum Attributes {
    info
  }

  /**
   * Creates the marshaller.
   *
   * @param type Java class [implemented by this marshaller]
   * @param isAbstract true if marshaller considered as an abstract marshaller
   * @param isFinal true if the marshaller cannot be overriden
   */
  protected ProfilePointPointInfoMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    // The shared instance is concrete and non-final, so it can build ProfilePointPointInfo values
    // directly.
    super(type, isAbstract, isFinal);
  }

  /** {@inheritDoc} This method initializes the marshaller attributes. */
  @Override
  public void initialise() {
    super.initialise();
    // info is typed by the abstract ProfilePointInfoPoint marshaller. The actual subtype is left
    // to that type marshaller. Parent fields are initialised first by super.initialise.
    this._info = new AttributeMarshaller<Attributes>(ProfilePointInfoPointMarshaller.instance.getTypeMarshaller());
  }

  /** {@inheritDoc} */
  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // The parent's fields come first in the stream, then info. unmarshall reads in the same order.
    super.marshall(o, stream, context);
    final ProfilePointPointInfo value = ProfilePointPointInfo.class.cast(o);
    this._info.marshall(value.getInfo(), stream, context);
  }

  /** {@inheritDoc} */
  @Override
  public ProfilePointPointInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Builds the concrete object, then fills parent fields and info through the protected
    // overload.
    final ProfilePointPointInfo value = new ProfilePointPointInfo();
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
  protected void unmarshall(final ProfilePointPointInfo value, final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // Must follow super.unmarshall so that the stream position lines up with what marshall wrote.
    value.setInfo((ProfilePointInfoPoint) this._info.unmarshall(stream, context));
  }

  /** {@inheritDoc} */
  @Override
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    final ProfilePointPointInfo value = ProfilePointPointInfo.class.cast(o);
    // A null info writes no node, and fromXml then never calls setInfo.
    if (value.getInfo() != null) {
      stream.startNode(Attributes.info.name());
      this._info.toXml(value.getInfo(), stream, context);
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public ProfilePointPointInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    final ProfilePointPointInfo value = new ProfilePointPointInfo();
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
  protected boolean attributeFromXml(final ProfilePointPointInfo value, final XmlUnmarshaller stream,
      final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // A name outside this enum makes valueOf throw. The catch lets the parent's attributeFromXml
      // try the same node.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case info:
          value.setInfo((ProfilePointInfoPoint) this._info.fromXml(stream, context));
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
      // Names not handled here are passed to the parent. Its own "No attribute" check applies if
      // it rejects the name too.
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfilePointPointInfo");
    }
    return result;
  }

}
