/*
 * Converts DbqConvertToCriteriaFileFormat queries to and from binary and XML form. It handles
 * opticonInput, periodToSave, comment and costModifiers after the fields QueryMarshaller covers.
 * Each attribute gets its own AttributeMarshaller, built in initialise from another marshaller's
 * type marshaller, a string marshaller, or an array marshaller over cost modifiers. Binary writing
 * and reading walk the same fixed order. XML writing skips null attributes, and XML reading
 * dispatches child elements by name with a superclass fallback. Conversion fails with a
 * NullPointerException if initialise has not run, since the attribute fields start out null.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.CostModifier;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.OpticonInput;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class DbqConvertToCriteriaFileFormatMarshaller extends QueryMarshaller {

  /**
   * Shared instance created when the class loads; the flags are handed unchanged to
   * QueryMarshaller.
   */
  public static final DbqConvertToCriteriaFileFormatMarshaller instance =
      new DbqConvertToCriteriaFileFormatMarshaller(DbqConvertToCriteriaFileFormat.class, false, false);

  /**
   * These names are the XML element names written by toXml and matched by valueOf in
   * attributeFromXml.
   */
  public static enum Attributes {
    opticonInput, periodToSave, comment, costModifiers
  }

  public AttributeMarshaller<Attributes> _opticonInput;
  public AttributeMarshaller<Attributes> _periodToSave;
  public AttributeMarshaller<Attributes> _comment;
  public AttributeMarshaller<Attributes> _costModifiers;

  protected DbqConvertToCriteriaFileFormatMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();

    _opticonInput = new AttributeMarshaller(OpticonInputMarshaller.instance.getTypeMarshaller());
    _periodToSave = new AttributeMarshaller(PeriodMarshaller.instance.getTypeMarshaller());
    _comment = new AttributeMarshaller(StringTypeMarshaller.instance);
    // Cost modifiers travel as an array: ArrayTypeMarshaller wraps the per-element type marshaller
    // taken from CostModifierMarshaller.instance.
    _costModifiers = new AttributeMarshaller(new ArrayTypeMarshaller(CostModifierMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);

    DbqConvertToCriteriaFileFormat value = DbqConvertToCriteriaFileFormat.class.cast(o);

    // The binary form is positional, so this order must stay the same as the four setters in the
    // protected unmarshall.
    _opticonInput.marshall(value.getOpticonInput(), stream, context);
    _periodToSave.marshall(value.getPeriodToSave(), stream, context);
    _comment.marshall(value.getComment(), stream, context);
    _costModifiers.marshall(value.getCostModifiers(), stream, context);
  }

  public DbqConvertToCriteriaFileFormat unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DbqConvertToCriteriaFileFormat value = new DbqConvertToCriteriaFileFormat();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(DbqConvertToCriteriaFileFormat value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    value.setOpticonInput((OpticonInput) _opticonInput.unmarshall(stream, context));
    value.setPeriodToSave((Period) _periodToSave.unmarshall(stream, context));
    value.setComment((String) _comment.unmarshall(stream, context));
    // The array read back is cast to CostModifier[], so the array marshaller must yield that exact
    // array type or a ClassCastException follows.
    value.setCostModifiers((CostModifier[]) _costModifiers.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);

    // Add all public getters into xml stream

    DbqConvertToCriteriaFileFormat value = DbqConvertToCriteriaFileFormat.class.cast(o);

    // Each attribute is emitted only when non-null; absent elements leave the field as the new
    // object holds it after fromXml.
    if (value.getOpticonInput() != null) {
      stream.startNode(Attributes.opticonInput.name());
      _opticonInput.toXml(value.getOpticonInput(), stream, context);
      stream.endNode();
    }

    if (value.getPeriodToSave() != null) {
      stream.startNode(Attributes.periodToSave.name());
      _periodToSave.toXml(value.getPeriodToSave(), stream, context);
      stream.endNode();
    }

    if (value.getComment() != null) {
      stream.startNode(Attributes.comment.name());
      _comment.toXml(value.getComment(), stream, context);
      stream.endNode();
    }

    if (value.getCostModifiers() != null) {
      stream.startNode(Attributes.costModifiers.name());
      _costModifiers.toXml(value.getCostModifiers(), stream, context);
      stream.endNode();
    }
  }

  public DbqConvertToCriteriaFileFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbqConvertToCriteriaFileFormat value = new DbqConvertToCriteriaFileFormat();

    // Elements are handled one at a time by name, so their order in the XML does not matter and
    // superclass elements may appear among them.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DbqConvertToCriteriaFileFormat value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // An unknown name makes valueOf throw and leaves attribute null, which the catch below
      // treats as "not ours".
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {

        case opticonInput  : value.setOpticonInput((OpticonInput) _opticonInput.fromXml(stream, context)); result = true; break;
        case periodToSave  : value.setPeriodToSave((Period) _periodToSave.fromXml(stream, context)); result = true; break;
        case comment  : value.setComment((String) _comment.fromXml(stream, context)); result = true; break;
        case costModifiers  : value.setCostModifiers((CostModifier[]) _costModifiers.fromXml(stream, context)); result = true; break;
      }
    } catch (IllegalArgumentException e) {
      // Once a name has matched, an IllegalArgumentException from reading or setting that value
      // propagates instead of falling back.
      if (attribute != null) {
        throw e;
      }
    }

    if (!result)
      result = super.attributeFromXml(value, stream, context);

    // For example, a child named foo that QueryMarshaller also rejects throws "No attribute foo in
    // class DbqConvertToCriteriaFileFormat".
    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqConvertToCriteriaFileFormat.class.getSimpleName());

    return result;
  }
}
