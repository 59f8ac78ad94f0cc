/*
 * Acts as the abstract root of the condition marshallers. Its binary and XML writers add nothing
 * to the output, and its readers refuse to run. Its attributeFromXml ends the lookup chain that
 * subclasses climb for XML child names they do not know. Subclasses call these methods first and
 * then handle their own fields.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.Condition;

public class ConditionMarshaller extends ClassMarshaller {

  /**
   * This instance is registered as abstract, so it has no concrete Condition type to build.
   */
  public static final ConditionMarshaller instance = new ConditionMarshaller(Condition.class, true, false);

  protected ConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
  }

  /**
   * This method writes nothing, so a subclass stream holds only the fields the subclass writes
   * after calling it.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
  }

  /**
   * This throws because there is no concrete type to create. Each subclass overrides it with a
   * version that builds its own instance.
   */
  public Condition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  protected void unmarshall(Condition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
  }

  public Condition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    throw new MarshallerException(
        "fromXml operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * This method always throws, because reaching it means no subclass level recognised the node
   * name. For example, a node named "foo" gives "No attribute foo in class Condition".
   */
  protected boolean attributeFromXml(Condition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Condition");
    }
    return result;
  }
}
