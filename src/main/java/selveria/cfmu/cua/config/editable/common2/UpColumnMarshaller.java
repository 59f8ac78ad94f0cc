/*
 * Converts UpColumn objects to and from binary and XML while adding no fields of its own: every
 * step delegates to the column superclass, and this class only supplies the concrete type to
 * create when reading. Binary and XML output are therefore exactly what the superclass writes for
 * these inherited fields, and XML reading forwards every element name to the superclass.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class UpColumnMarshaller extends AbstractColumnMarshaller {
  /**
   * Every name listed belongs to a superclass; attributeFromXml here does not consult this enum.
   */
  public static enum Attributes {
    id,
    description,
    customisable,
    customisationPath,
    useCases,
    hidden,
    header;
  }

  /**
   * Shared instance built with isAbstract and isFinal both false.
   */
  public static final UpColumnMarshaller instance = new UpColumnMarshaller(UpColumn.class,false,false);


  protected UpColumnMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super(type,isAbstract,isFinal);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    // Writes only inherited fields, so the binary record matches the superclass layout exactly.
    super.marshall(o,stream,context);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public UpColumn unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    // Creating an UpColumn here is what gives the result its concrete type, even though all its
    // fields are read by superclass code.
    UpColumn value = new UpColumn();
    unmarshall(value,stream,context);
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  protected void unmarshall(UpColumn value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    super.unmarshall(value,stream,context);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    super.toXml(o,stream,context);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  @Override
  public UpColumn fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    // Each child element goes to attributeFromXml, which hands it to the superclass.
    UpColumn value = new UpColumn();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  protected boolean attributeFromXml(UpColumn value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    boolean result = false;
    // result is always false at this point, so every element is offered to the superclass.
    if (!result) {
      result = super.attributeFromXml(value,stream,context);
    }
    if (!result) {
      // For an element named foo the message reads "No attribute foo in class UpColumn".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UpColumn");
    }
    return result;
  }
}
