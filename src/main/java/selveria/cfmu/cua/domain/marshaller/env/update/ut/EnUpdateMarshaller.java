/*
 * Reads and writes EnUpdate objects in binary and XML form by deferring to its
 * NonCoUnitUpdateMarshaller superclass. Binary writing, binary reading and XML writing add nothing
 * at this level, so the formats are the superclass's. XML reading creates a new EnUpdate and
 * passes each child element to attributeFromXml, which leaves every element name to the superclass
 * and rejects those it refuses.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.EnUpdate;

public class EnUpdateMarshaller extends NonCoUnitUpdateMarshaller {


  //~ Enums --------------------------------------------------------------------------------------

  public enum Attributes {
    uuid,
    uid,
    bid,
    states
  }


  //~ Fields -------------------------------------------------------------------------------------

  public static final EnUpdateMarshaller instance = new EnUpdateMarshaller(EnUpdate.class, false, false);


  //~ Constructors -------------------------------------------------------------------------------

  protected EnUpdateMarshaller(
      final Class<?> type,
      final boolean isAbstract,
      final boolean isFinal) {
    // The shared instance field calls this with EnUpdate.class and isAbstract and isFinal both
    // false.
    super(type, isAbstract, isFinal);
  }


  //~ Methods ------------------------------------------------------------------------------------

  @Override
  public void initialise() {
    // initialisation
    super.initialise();
  }

  @Override
  public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    super.marshall(object, stream, context);
  }


  @Override
  public EnUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final EnUpdate  value = new EnUpdate();
    // Fills the freshly created object through the protected overload, which takes the concrete
    // EnUpdate type.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
      final EnUpdate  value,
      final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(
    final Object object, final XmlMarshaller stream, final XmlMarshallingContext context) {
    super.toXml(object, stream, context);
  }


  @Override
  public EnUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final EnUpdate  value = new EnUpdate();
    // Each child is entered before being read and left afterwards, so hasMoreChildren is asked at
    // this element's level; with no children an empty EnUpdate is returned.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    final EnUpdate  value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result = false;

    // The test is always true here, since result was just set to false and no name is handled
    // locally before the superclass is asked.
    if (! result) {
      result = super.attributeFromXml(value, stream,context);
    }
    if (! result) {
      // Only reached when the superclass returns false, so a returned result is always true; an
      // unknown child foo gives No attribute foo in class EnUpdate.
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class " + EnUpdate.class.getSimpleName());
    }
    return result;
  }

}
