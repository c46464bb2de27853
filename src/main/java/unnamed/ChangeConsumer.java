/*
 * Routes each incoming value to one of four actions on the owning component, picked by the fixed
 * kind: a configuration update, an orientation change, a focus change or a visibility change.
 * Every branch first checks that the owner is active and otherwise drops the value.
 */
package unnamed;

import android.content.res.Configuration;

public final class ChangeConsumer implements Consumer {
  public final byte kind;
  public final FlutterComponent owner;

  public ChangeConsumer(FlutterComponent owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    switch(this.kind) {
      case 0: {
        FlutterComponent component = this.owner;
        Configuration configuration = (Configuration)value;
        if(component.isActive()) {
          component.updateConfiguration(false, configuration);
        }

        return;
      } case 1: {
        FlutterComponent component = this.owner;
        Integer level = (Integer)value;
        // Only a level of exactly 80 triggers the call. Because of the &&, the Integer is unboxed
        // only when the owner is active, and a null value would then throw.
        if(component.isActive() && level == 80) {
          component.setOrientation(false);
        }

        return;
      } case 2: {
        FlutterComponent component = this.owner;
        FocusMessage focusMessage = (FocusMessage)value;
        if(!component.isActive()) {
          return;
        }

        boolean enable = focusMessage.enable;
        component.setFocus(enable);
        return;
      } default: {
        FlutterComponent component = this.owner;
        LayoutMessage layoutMessage = (LayoutMessage)value;
        if(!component.isActive()) {
          return;
        }

        boolean enable = layoutMessage.enable;
        component.setVisible(enable);
      }
    }
  }
}
