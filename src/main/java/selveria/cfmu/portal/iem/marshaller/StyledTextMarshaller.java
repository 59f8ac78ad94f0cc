/*
 * Reads and writes StyledText objects, which carry two string attributes, formattedText and text,
 * in binary and XML form. initialise must run before any other call, because it creates the two
 * attribute marshallers that every other method uses, and the fields are null until then. The
 * binary form writes both attributes in a fixed order, and reading expects that same order. The
 * XML form writes one child node per non-null attribute, named after its Attributes constant, and
 * reading accepts those children in any order by dispatching on the node name.
 */
package selveria.cfmu.portal.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.I18NStringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.StyledText;

/**
 * Marshaller for the StyledText type.
 */

@SuppressWarnings({"UnusedDeclaration"})
public final class StyledTextMarshaller extends ClassMarshaller
{
  // Built as a concrete, final class marshaller for StyledText.
  public static final StyledTextMarshaller instance = new StyledTextMarshaller(StyledText.class, false, true);

  protected StyledTextMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise()
  {
    super.initialise();
    // Both attributes are encoded as I18N strings.
    _formattedText = new AttributeMarshaller<Attributes>(I18NStringTypeMarshaller.instance);
    _text = new AttributeMarshaller<Attributes>(I18NStringTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context)
  {
    StyledText value = StyledText.class.cast(o);
    // formattedText must precede text because unmarshall reads them back in this order.
    _formattedText.marshall(value.getFormattedText(), stream, context);
    _text.marshall(value.getText(), stream, context);
  }

  public StyledText unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    StyledText value = new StyledText();
    // The protected overload does the reading, and this method only supplies a fresh instance for
    // it to fill.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(StyledText value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setFormattedText((String)_formattedText.unmarshall(stream, context));
    value.setText((String)_text.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    StyledText value = StyledText.class.cast(o);
    // A null attribute produces no node, so fromXml never calls its setter.
    if(value.getFormattedText() != null)
    {
      stream.startNode(Attributes.formattedText.name());
      _formattedText.toXml(value.getFormattedText(), stream, context);
      stream.endNode();
    }
    if(value.getText() != null)
    {
      stream.startNode(Attributes.text.name());
      _text.toXml(value.getText(), stream, context);
      stream.endNode();
    }
  }

  public StyledText fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    StyledText value = new StyledText();
    // moveDown enters each child and moveUp returns to the parent, so hasMoreChildren is checked
    // again from the parent level.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(StyledText value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown node name makes valueOf throw while attribute is still null, so the catch below
      // swallows it and the more specific "No attribute" error is raised instead.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case formattedText:
          value.setFormattedText((String)_formattedText.fromXml(stream, context));
          result = true;
          break;
        case text:
          value.setText((String)_text.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        // A non-null attribute means the name matched and the failure came from reading that
        // attribute's value, so the original exception propagates unchanged.
        throw e;
      }
    }
    // result is false only when the node name matched no constant, so this method either returns
    // true or throws.
    if(!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StyledText");
    return result;
  }


  // Assigned in initialise and null before it runs.
  public AttributeMarshaller<Attributes> _formattedText;
  public AttributeMarshaller<Attributes> _text;


  // Constant names double as XML node names, so renaming a constant changes the XML format.
  public enum Attributes
  {
    formattedText,
    text
  }
}
