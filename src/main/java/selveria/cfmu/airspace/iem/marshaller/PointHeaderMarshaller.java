/*
 * Marshaller for the abstract PointHeader type. It adds no fields of its own, so marshall, toXml
 * and the protected unmarshall simply pass through to EnvObjectHeaderMarshaller. The two public
 * methods that would have to create a PointHeader throw MarshallerException instead. Concrete
 * subclasses such as NavaidPointHeaderMarshaller create their own object and call the protected
 * unmarshall and attributeFromXml here to handle the inherited part.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.PointHeader;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class PointHeaderMarshaller extends EnvObjectHeaderMarshaller {

  /**
   * The instance is marked abstract (pIsAbstract true), matching the type whose creating methods
   * throw.
   */
  public static final PointHeaderMarshaller instance =
      new PointHeaderMarshaller(PointHeader.class, true, false);
    /**
     * The constants only repeat inherited element names; this class adds no switch on them.
     */
    public enum Attributes {

    uuid,

    uid;

  }

  protected PointHeaderMarshaller(final Class<?> pType, final boolean pIsAbstract,
      final boolean pIsFinal) {
    super(pType, pIsAbstract, pIsFinal);
  }

  public void initialise() {
    super.initialise();
  }

  public void marshall(final Object object, final BinaryMarshaller<?> marshaller,
      final MarshallingContext context) {
    super.marshall(object, marshaller, context);
  }

  /**
   * PointHeader cannot be instantiated here, so callers must go through a concrete subclass
   * marshaller.
   */
  public PointHeader unmarshall(final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    throw new MarshallerException(
        "Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  protected void unmarshall(final PointHeader value, final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    super.unmarshall(value, unmarshaller, context);
  }

  public void toXml(final Object object, final XmlMarshaller marshaller,
      final XmlMarshallingContext context) {
    super.toXml(object, marshaller, context);
  }

  /**
   * Subclass fromXml methods create their object and call attributeFromXml rather than this
   * method.
   */
  public PointHeader fromXml(final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    throw new MarshallerException(
        "fromXml operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * found starts false, so the superclass call always runs. The result is true, or an
   * IllegalArgumentException naming PointHeader when the superclass does not report a match.
   */
  protected boolean attributeFromXml(final PointHeader value, final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    boolean found = false;
    if (!found) {
        found = super.attributeFromXml(value, unmarshaller, context);
    }
    if (!found) {
        throw new IllegalArgumentException(
            "No attribute " + unmarshaller.getNodeName() + " in class PointHeader");
    }
    return found;
  }

}
